/*
 * Gives typed access to the children of the fragment_song_item_iap layout: a dim overlay view, a
 * play/pause icon, the song image and a progress bar. inflate creates the view tree and bind looks
 * up each of the four children by ID. It builds the binding only if all four are present, and
 * otherwise throws with the name of the first one missing.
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

public final class FragmentSongItemIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimLayout;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ShapeableImageView imgSong;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSongItemIapBinding(@NonNull ConstraintLayout rootView, @NonNull View dimLayout,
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
  public static FragmentSongItemIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongItemIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a null parent is only valid with
    // false.
    View root = inflater.inflate(R.layout.fragment_song_item_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongItemIapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (dimLayout, imgPlayPause, imgSong, progressBar); the break
    // fires at the first null, so later views are not searched and id keeps the failing ID.
    missingId: {
      id = R.id.dimLayout;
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

      return new FragmentSongItemIapBinding((ConstraintLayout) rootView, dimLayout, imgPlayPause,
          imgSong, progressBar);
    }
    // Only reached via a break; for example, a layout lacking imgSong yields a message with
    // imgSong's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
