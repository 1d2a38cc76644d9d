/*
 * Holds typed references to the seven child views of the layout_output_mp4_watermark layout:
 * images, an icon and text views. The inflate overloads create the view tree and pass its root to
 * bind. bind checks each id in a fixed order and throws a NullPointerException naming the first
 * one that is absent, so a layout lacking several views reports only the earliest. The constructor
 * is private and called from bind alone, so each public field always refers to a view under the
 * ConstraintLayout root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutOutputMp4WatermarkBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts it to ConstraintLayout, which fixes the type the
   * layout's outermost element must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlayPauseResult;

  @NonNull
  public final ShapeableImageView imgResultAudioOutput;

  @NonNull
  public final ImageView imgWatermark;

  @NonNull
  public final ImageView ivMediaIcon;

  @NonNull
  public final TextView tvMadeWith;

  @NonNull
  public final MaterialTextView txtAudioArtistOutput;

  @NonNull
  public final MaterialTextView txtAudioNameOutput;

  /**
   * Private, so instances come only from bind, after all seven views have been confirmed non-null.
   */
  private LayoutOutputMp4WatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlayPauseResult, @NonNull ShapeableImageView imgResultAudioOutput,
      @NonNull ImageView imgWatermark, @NonNull ImageView ivMediaIcon, @NonNull TextView tvMadeWith,
      @NonNull MaterialTextView txtAudioArtistOutput, @NonNull MaterialTextView txtAudioNameOutput) {
    this.rootView = rootView;
    this.imgPlayPauseResult = imgPlayPauseResult;
    this.imgResultAudioOutput = imgResultAudioOutput;
    this.imgWatermark = imgWatermark;
    this.ivMediaIcon = ivMediaIcon;
    this.tvMadeWith = tvMadeWith;
    this.txtAudioArtistOutput = txtAudioArtistOutput;
    this.txtAudioNameOutput = txtAudioNameOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutputMp4WatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutputMp4WatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, the view bind expects,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_output_mp4_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutputMp4WatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgPlayPauseResult;
      ImageView imgPlayPauseResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPauseResult == null) {
        break missingId;
      }

      id = R.id.imgResultAudioOutput;
      ShapeableImageView imgResultAudioOutput = ViewBindings.findChildViewById(rootView, id);
      if (imgResultAudioOutput == null) {
        break missingId;
      }

      id = R.id.imgWatermark;
      ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.ivMediaIcon;
      ImageView ivMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.tvMadeWith;
      TextView tvMadeWith = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeWith == null) {
        break missingId;
      }

      id = R.id.txtAudioArtistOutput;
      MaterialTextView txtAudioArtistOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioArtistOutput == null) {
        break missingId;
      }

      id = R.id.txtAudioNameOutput;
      MaterialTextView txtAudioNameOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioNameOutput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutOutputMp4WatermarkBinding((ConstraintLayout) rootView, imgPlayPauseResult,
          imgResultAudioOutput, imgWatermark, ivMediaIcon, tvMadeWith, txtAudioArtistOutput,
          txtAudioNameOutput);
    }
    // id was last set to the lookup that returned null. For example, if ivMediaIcon is missing,
    // the first three views were found, the message names ivMediaIcon, and tvMadeWith,
    // txtAudioArtistOutput and txtAudioNameOutput are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
