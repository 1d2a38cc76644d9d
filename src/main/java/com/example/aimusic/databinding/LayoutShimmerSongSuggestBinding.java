/*
 * Keeps the eight child views of the song suggestion placeholder layout: a card, three images, a
 * progress bar and three text views. inflate produces a new tree each time and bind finds every
 * view by id. bind stops at the first view it cannot find, so no binding exists with a null field.
 * The binding holds no state other than these references, and each inflate call gives an
 * independent set of views.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutShimmerSongSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ImageView ivElipse;

  @NonNull
  public final AppCompatImageView ivPlayMusic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tViewCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * Private, so the only ways to get an instance are inflate and bind, and both go through the
   * checks in bind.
   */
  private LayoutShimmerSongSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImg, @NonNull AppCompatImageView imgCheck, @NonNull ImageView ivElipse,
      @NonNull AppCompatImageView ivPlayMusic, @NonNull ProgressBar progressBar,
      @NonNull TextView tViewCount, @NonNull TextView tvTitle, @NonNull TextView tvVideoLength) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.imgCheck = imgCheck;
    this.ivElipse = ivElipse;
    this.ivPlayMusic = ivPlayMusic;
    this.progressBar = progressBar;
    this.tViewCount = tViewCount;
    this.tvTitle = tvTitle;
    this.tvVideoLength = tvVideoLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerSongSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerSongSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below is what attaches,
    // and it requires a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.layout_shimmer_song_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerSongSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run top to bottom and id always holds the one in progress. If progressBar
    // is absent, cvImg through ivPlayMusic are found, the break leaves id at R.id.progressBar, and
    // the exception names that resource, while the views after it are never searched.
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

      // Requires a ConstraintLayout root; a different root type throws ClassCastException even
      // when all eight children exist.
      return new LayoutShimmerSongSuggestBinding((ConstraintLayout) rootView, cvImg, imgCheck,
          ivElipse, ivPlayMusic, progressBar, tViewCount, tvTitle, tvVideoLength);
    }
    // Reached only by a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
