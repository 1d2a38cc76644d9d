/*
 * Gives typed access to the views of R.layout.layout_downloading_converting_animation. These are a
 * ConstraintLayout root holding an AppCompatImageView, a LottieAnimationView, two TextViews, a
 * LinearLayoutCompat and two plain Views named viewRipple1 and viewRipple2. The inflate overloads
 * build the tree and pass its root to bind, which fetches the seven children by id in field order.
 * It constructs the binding only when all seven are present. The fields reference the inflated
 * views themselves, so changes made through them show on that layout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aimusic.R;

public final class LayoutDownloadingConvertingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMusicNotified;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView txtUploadConvertContent;

  @NonNull
  public final TextView txtUploadConvertTitle;

  @NonNull
  public final LinearLayoutCompat uploadConvertLayout;

  /**
   * Typed only as View, so any widget class carrying this id in the layout is accepted; callers
   * get no subclass methods without a cast.
   */
  @NonNull
  public final View viewRipple1;

  @NonNull
  public final View viewRipple2;

  private LayoutDownloadingConvertingAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMusicNotified, @NonNull LottieAnimationView lottieView,
      @NonNull TextView txtUploadConvertContent, @NonNull TextView txtUploadConvertTitle,
      @NonNull LinearLayoutCompat uploadConvertLayout, @NonNull View viewRipple1,
      @NonNull View viewRipple2) {
    this.rootView = rootView;
    this.imgMusicNotified = imgMusicNotified;
    this.lottieView = lottieView;
    this.txtUploadConvertContent = txtUploadConvertContent;
    this.txtUploadConvertTitle = txtUploadConvertTitle;
    this.uploadConvertLayout = uploadConvertLayout;
    this.viewRipple1 = viewRipple1;
    this.viewRipple2 = viewRipple2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadingConvertingAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadingConvertingAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind needs. parent still supplies LayoutParams, and attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.layout_downloading_converting_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadingConvertingAnimationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each lookup overwrites id before testing its result. So when, say, lottieView is missing, id
    // already equals R.id.lottieView at the break, and the five lookups after it never run.
    missingId: {
      id = R.id.imgMusicNotified;
      AppCompatImageView imgMusicNotified = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicNotified == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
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

      id = R.id.viewRipple1;
      View viewRipple1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple1 == null) {
        break missingId;
      }

      id = R.id.viewRipple2;
      View viewRipple2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutDownloadingConvertingAnimationBinding((ConstraintLayout) rootView,
          imgMusicNotified, lottieView, txtUploadConvertContent, txtUploadConvertTitle,
          uploadConvertLayout, viewRipple1, viewRipple2);
    }
    // The message uses the full resource name from getResourceName rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
