/*
 * Wraps the inner shadow item layout, whose root is a card view with no child views bound by ID,
 * so the binding holds only that root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutInnerShadowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private LayoutInnerShadowItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerShadowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerShadowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inner_shadow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerShadowItemBinding bind(@NonNull View rootView) {
    // This layout needs no child lookups, so the only check is on the root itself; a null argument
    // fails here with the parameter name instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
    return new LayoutInnerShadowItemBinding((MaterialCardView) rootView);
  }
}
