/*
 * Binds the item_song_suggest layout, a FrameLayout root whose eleven required children become
 * typed final fields: an inner ConstraintLayout, a shimmer container, image views and text views.
 * The inflate overloads build the view tree and delegate to bind. bind looks up each child by id
 * in a fixed order and either constructs the binding or throws, naming the first missing view.
 * Callers can also call bind on a view they inflated themselves, as long as its root is a
 * FrameLayout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemSongSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ImageView ivDemoVideo;

  @NonNull
  public final ImageView ivElipse;

  @NonNull
  public final AppCompatImageView ivPlayMusic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tViewCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private ItemSongSuggestBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImg,
      @NonNull AppCompatImageView imgCheck, @NonNull ImageView ivDemoVideo,
      @NonNull ImageView ivElipse, @NonNull AppCompatImageView ivPlayMusic,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tViewCount,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.imgCheck = imgCheck;
    this.ivDemoVideo = ivDemoVideo;
    this.ivElipse = ivElipse;
    this.ivPlayMusic = ivPlayMusic;
    this.progressBar = progressBar;
    this.rootContent = rootContent;
    this.shimmerLayout = shimmerLayout;
    this.tViewCount = tViewCount;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached and with no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the return value is the item root, not parent; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_song_suggest, parent, false);
    // parent must be non-null when this is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongSuggestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A labeled block used as a jump target: any break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.cvImg;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ivDemoVideo;
      ImageView ivDemoVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoVideo == null) {
        break missingId;
      }

      id = R.id.ivElipse;
      ImageView ivElipse = ViewBindings.findChildViewById(rootView, id);
      if (ivElipse == null) {
        break missingId;
      }

      id = R.id.ivPlayMusic;
      AppCompatImageView ivPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootContent is looked up like any other child; the outer root has no id lookup and comes
      // straight from the argument.
      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tViewCount;
      TextView tViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tViewCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ItemSongSuggestBinding((FrameLayout) rootView, cvImg, imgCheck, ivDemoVideo,
          ivElipse, ivPlayMusic, progressBar, rootContent, shimmerLayout, tViewCount, tvTitle,
          tvVideoLength);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
