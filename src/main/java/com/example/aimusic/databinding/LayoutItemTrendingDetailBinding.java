/*
 * Binds the trending detail item layout: a media player view, a seek bar, start and end time
 * labels, a play image, song name and artist text, a circular model image with its label, and
 * several container layouts. Both inflate overloads inflate the layout resource and pass its root
 * to bind. bind resolves all thirteen children by ID and only then constructs the binding;
 * otherwise it throws with the name of the first missing ID. Callers place getRoot in the UI and
 * reach each view through the public final fields, which are fixed once bound.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemTrendingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seek bar bound from R.id.audioSeekBar; this class only looks it up and sets no range or
   * listener on it.
   */
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final LinearLayoutCompat createLayout;

  @NonNull
  public final FrameLayout createModelCV;

  @NonNull
  public final LinearLayoutCompat creatorLayout;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final CircleImageView imgModel;

  @NonNull
  public final ImageView imgPlayTrending;

  /**
   * Media3 PlayerView found by ID; the binding attaches no player to it, so that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtSongArtist;

  @NonNull
  public final TextView txtSongName;

  /**
   * The two time labels are MaterialTextView while the song and model labels are plain TextView,
   * so only these two expose the Material subtype without a cast.
   */
  @NonNull
  public final MaterialTextView txtTimeEnd;

  @NonNull
  public final MaterialTextView txtTimeStart;

  /**
   * Argument order follows the alphabetical order of the IDs and must match the call in bind.
   * Several parameters share a type (three LinearLayoutCompat, three TextView), so swapping two of
   * them would still compile.
   */
  private LayoutItemTrendingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar audioSeekBar, @NonNull LinearLayoutCompat createLayout,
      @NonNull FrameLayout createModelCV, @NonNull LinearLayoutCompat creatorLayout,
      @NonNull LinearLayoutCompat durationLayout, @NonNull CircleImageView imgModel,
      @NonNull ImageView imgPlayTrending, @NonNull PlayerView playerView,
      @NonNull TextView txtModel, @NonNull TextView txtSongArtist, @NonNull TextView txtSongName,
      @NonNull MaterialTextView txtTimeEnd, @NonNull MaterialTextView txtTimeStart) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.createLayout = createLayout;
    this.createModelCV = createModelCV;
    this.creatorLayout = creatorLayout;
    this.durationLayout = durationLayout;
    this.imgModel = imgModel;
    this.imgPlayTrending = imgPlayTrending;
    this.playerView = playerView;
    this.txtModel = txtModel;
    this.txtSongArtist = txtSongArtist;
    this.txtSongName = txtSongName;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root ConstraintLayout gets layout params from it, but
    // attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_trending_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrendingDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the error names its ID.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields. If audioSeekBar is present but
      // createLayout is absent, the break leaves id at R.id.createLayout and the error names that
      // ID.
      id = R.id.audioSeekBar;
      AppCompatSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.createLayout;
      LinearLayoutCompat createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.createModelCV;
      FrameLayout createModelCV = ViewBindings.findChildViewById(rootView, id);
      if (createModelCV == null) {
        break missingId;
      }

      id = R.id.creatorLayout;
      LinearLayoutCompat creatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayoutCompat durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.imgModel;
      CircleImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.imgPlayTrending;
      ImageView imgPlayTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayTrending == null) {
        break missingId;
      }

      // The result is typed as PlayerView by inference, so a view with this ID of another class
      // throws ClassCastException here rather than yielding null.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtSongArtist;
      TextView txtSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtSongArtist == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.txtTimeEnd;
      MaterialTextView txtTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtTimeStart;
      MaterialTextView txtTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStart == null) {
        break missingId;
      }

      // All thirteen views were found, so every @NonNull field receives a non-null value.
      return new LayoutItemTrendingDetailBinding((ConstraintLayout) rootView, audioSeekBar,
          createLayout, createModelCV, creatorLayout, durationLayout, imgModel, imgPlayTrending,
          playerView, txtModel, txtSongArtist, txtSongName, txtTimeEnd, txtTimeStart);
    }
    // getResourceName gives the full package:id/name form; for example, the name ends in
    // id/txtTimeStart when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
