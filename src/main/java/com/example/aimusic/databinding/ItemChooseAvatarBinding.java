/*
 * Binds the item_choose_avatar layout, a ConstraintLayout root holding an image view and an inner
 * ConstraintLayout, to typed fields. It uses the same inflate-then-bind path as the other
 * bindings.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class ItemChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgModelVoice;

  /**
   * A ConstraintLayout found under the root, so it is a different view from the one held in
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout voiceLayout;

  private ItemChooseAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgModelVoice, @NonNull ConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.imgModelVoice = imgModelVoice;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by addView only when requested, so callers
    // that set attachToParent true must pass a parent.
    View root = inflater.inflate(R.layout.item_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // imgModelVoice is checked first, so when both views are absent the exception names
      // imgModelVoice.
      id = R.id.imgModelVoice;
      ImageView imgModelVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgModelVoice == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Both children were found, so the cast of the root to ConstraintLayout is the only step
      // left that can fail.
      return new ItemChooseAvatarBinding((ConstraintLayout) rootView, imgModelVoice, voiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
