/*
 * Binds the layout_uploaded_audio_file_item tree: a MaterialCardView root with the ImageView
 * imgDelete and two MaterialTextViews. The inflate overloads build the tree and delegate to bind,
 * the sole caller of the private constructor. Each instance therefore holds all three children, or
 * is never created.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutUploadedAudioFileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final MaterialTextView txtFileDuration;

  @NonNull
  public final MaterialTextView txtFileName;

  private LayoutUploadedAudioFileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDelete, @NonNull MaterialTextView txtFileDuration,
      @NonNull MaterialTextView txtFileName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtFileDuration = txtFileDuration;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadedAudioFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadedAudioFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated card is returned, rather than parent, because attachToRoot is false. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.layout_uploaded_audio_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadedAudioFileItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order imgDelete, txtFileDuration, txtFileName. If imgDelete exists but
    // txtFileDuration does not, the break leaves id at R.id.txtFileDuration and txtFileName is
    // never searched.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtFileDuration;
      MaterialTextView txtFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtFileDuration == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      MaterialTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a MaterialCardView.
      return new LayoutUploadedAudioFileItemBinding((MaterialCardView) rootView, imgDelete,
          txtFileDuration, txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
