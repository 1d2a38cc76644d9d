/*
 * Binds layout_generate_step3_item, a ConstraintLayout holding a Lottie animation view, a title
 * text, a content text and a LinearLayoutCompat container. inflate builds the tree from the layout
 * and hands its root to bind, which looks up the four children in a fixed order and returns a
 * holder only when all are present. The first absent child stops the lookups and becomes the ID in
 * the thrown exception, so later children are never searched. Fields are final and set once in the
 * private constructor, so a holder refers to the views of the one tree it was bound from.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aimusic.R;

public final class LayoutGenerateStep3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgContentUploadConvert;

  @NonNull
  public final TextView txtUploadConvertContent;

  @NonNull
  public final TextView txtUploadConvertTitle;

  @NonNull
  public final LinearLayoutCompat uploadConvertLayout;

  private LayoutGenerateStep3ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgContentUploadConvert,
      @NonNull TextView txtUploadConvertContent, @NonNull TextView txtUploadConvertTitle,
      @NonNull LinearLayoutCompat uploadConvertLayout) {
    this.rootView = rootView;
    this.imgContentUploadConvert = imgContentUploadConvert;
    this.txtUploadConvertContent = txtUploadConvertContent;
    this.txtUploadConvertTitle = txtUploadConvertTitle;
    this.uploadConvertLayout = uploadConvertLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerateStep3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerateStep3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_generate_step3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerateStep3ItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgContentUploadConvert;
      // The lookup is typed by the assignment target. The view with this ID must be a
      // LottieAnimationView, or the assignment fails with a ClassCastException rather than the
      // missing-view error.
      LottieAnimationView imgContentUploadConvert = ViewBindings.findChildViewById(rootView, id);
      if (imgContentUploadConvert == null) {
        break missingId;
      }

      id = R.id.txtUploadConvertContent;
      TextView txtUploadConvertContent = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadConvertContent == null) {
        break missingId;
      }

      id = R.id.txtUploadConvertTitle;
      TextView txtUploadConvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadConvertTitle == null) {
        break missingId;
      }

      id = R.id.uploadConvertLayout;
      LinearLayoutCompat uploadConvertLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadConvertLayout == null) {
        break missingId;
      }

      return new LayoutGenerateStep3ItemBinding((ConstraintLayout) rootView,
          imgContentUploadConvert, txtUploadConvertContent, txtUploadConvertTitle,
          uploadConvertLayout);
    }
    // For example, if the first two lookups succeed and txtUploadConvertTitle is absent, id equals
    // R.id.txtUploadConvertTitle here and uploadConvertLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
