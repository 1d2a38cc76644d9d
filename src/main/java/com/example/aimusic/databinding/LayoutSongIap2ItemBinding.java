/*
 * Binds the song item layout, with a dimming view, a play/pause image, a shapeable song image and
 * a progress bar on a ConstraintLayout. inflate creates the tree and delegates to bind. bind
 * resolves the four views in order and either returns a complete binding or throws, naming the
 * first missing id. Fields are final, so one binding always points at the same views for its whole
 * life.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSongIap2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout uses for this id is accepted without a type
   * check.
   */
  @NonNull
  public final View dimLayout;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ShapeableImageView imgSong;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutSongIap2ItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dimLayout,
      @NonNull AppCompatImageView imgPlayPause, @NonNull ShapeableImageView imgSong,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.dimLayout = dimLayout;
    this.imgPlayPause = imgPlayPause;
    this.imgSong = imgSong;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSongIap2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSongIap2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters consistent
    // with the container; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_song_iap2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSongIap2ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first so the error after the block can name exactly the view that was
    // missing; for example, a layout with no imgSong gets as far as R.id.imgSong and reports that
    // name.
    missingId: {
      id = R.id.dimLayout;
      // Because the target type is View, this lookup can fail only by finding nothing, not by a
      // type mismatch.
      View dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgSong;
      ShapeableImageView imgSong = ViewBindings.findChildViewById(rootView, id);
      if (imgSong == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutSongIap2ItemBinding((ConstraintLayout) rootView, dimLayout, imgPlayPause,
          imgSong, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
