/*
 * Keeps direct references to the root LinearLayoutCompat and six child views of
 * layout_upload_song_item. Both inflate overloads build the view tree and pass it to bind. bind is
 * the only caller of the private constructor, so every instance has all six children filled in. If
 * any child is absent, bind throws instead of returning a partial binding.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutUploadSongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView audioCardView;

  @NonNull
  public final ConstraintLayout audioYoutubeLayout;

  @NonNull
  public final ImageView ivYtb;

  @NonNull
  public final MaterialTextView txtUploadSongTitle;

  @NonNull
  public final RecyclerView uploadSongsRV;

  @NonNull
  public final ConstraintLayout ytbCardView;

  private LayoutUploadSongItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView audioCardView, @NonNull ConstraintLayout audioYoutubeLayout,
      @NonNull ImageView ivYtb, @NonNull MaterialTextView txtUploadSongTitle,
      @NonNull RecyclerView uploadSongsRV, @NonNull ConstraintLayout ytbCardView) {
    this.rootView = rootView;
    this.audioCardView = audioCardView;
    this.audioYoutubeLayout = audioYoutubeLayout;
    this.ivYtb = ivYtb;
    this.txtUploadSongTitle = txtUploadSongTitle;
    this.uploadSongsRV = uploadSongsRV;
    this.ytbCardView = ytbCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static LayoutUploadSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root is returned and parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_upload_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadSongItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if audioCardView is found but audioYoutubeLayout is not, id is
    // R.id.audioYoutubeLayout and the last four lookups never run.
    missingId: {
      id = R.id.audioCardView;
      ImageView audioCardView = ViewBindings.findChildViewById(rootView, id);
      if (audioCardView == null) {
        break missingId;
      }

      id = R.id.audioYoutubeLayout;
      ConstraintLayout audioYoutubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioYoutubeLayout == null) {
        break missingId;
      }

      id = R.id.ivYtb;
      ImageView ivYtb = ViewBindings.findChildViewById(rootView, id);
      if (ivYtb == null) {
        break missingId;
      }

      id = R.id.txtUploadSongTitle;
      MaterialTextView txtUploadSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadSongTitle == null) {
        break missingId;
      }

      id = R.id.uploadSongsRV;
      RecyclerView uploadSongsRV = ViewBindings.findChildViewById(rootView, id);
      if (uploadSongsRV == null) {
        break missingId;
      }

      id = R.id.ytbCardView;
      ConstraintLayout ytbCardView = ViewBindings.findChildViewById(rootView, id);
      if (ytbCardView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutUploadSongItemBinding((LinearLayoutCompat) rootView, audioCardView,
          audioYoutubeLayout, ivYtb, txtUploadSongTitle, uploadSongsRV, ytbCardView);
    }
    // Resolves the numeric id to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
