/*
 * Binds the recording file list item, a card holding two image views and two text views, and
 * exposes them as typed fields. Both inflate overloads inflate the layout resource and route the
 * root through bind. bind resolves the four children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. getRoot returns the card
 * root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemRecordingFileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgFileRecording;

  @NonNull
  public final AppCompatImageView imgPlayPauseRecording;

  @NonNull
  public final AppCompatTextView txtRecordingNameFile;

  @NonNull
  public final AppCompatTextView txtSizeAndLengthFile;

  private LayoutItemRecordingFileBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgFileRecording,
      @NonNull AppCompatImageView imgPlayPauseRecording,
      @NonNull AppCompatTextView txtRecordingNameFile,
      @NonNull AppCompatTextView txtSizeAndLengthFile) {
    this.rootView = rootView;
    this.imgFileRecording = imgFileRecording;
    this.imgPlayPauseRecording = imgPlayPauseRecording;
    this.txtRecordingNameFile = txtRecordingNameFile;
    this.txtSizeAndLengthFile = txtSizeAndLengthFile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecordingFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutItemRecordingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_recording_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view of this layout that was inflated elsewhere, as long as its root and all
   * four IDs are present.
   */
  @NonNull
  public static LayoutItemRecordingFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the error names its ID.
    int id;
    missingId: {
      // With several views missing, the first one in this order is reported: if imgFileRecording
      // and txtSizeAndLengthFile are both absent, the message names imgFileRecording.
      id = R.id.imgFileRecording;
      AppCompatImageView imgFileRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgFileRecording == null) {
        break missingId;
      }

      id = R.id.imgPlayPauseRecording;
      AppCompatImageView imgPlayPauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPauseRecording == null) {
        break missingId;
      }

      id = R.id.txtRecordingNameFile;
      AppCompatTextView txtRecordingNameFile = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordingNameFile == null) {
        break missingId;
      }

      id = R.id.txtSizeAndLengthFile;
      AppCompatTextView txtSizeAndLengthFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeAndLengthFile == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new LayoutItemRecordingFileBinding((MaterialCardView) rootView, imgFileRecording,
          imgPlayPauseRecording, txtRecordingNameFile, txtSizeAndLengthFile);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
