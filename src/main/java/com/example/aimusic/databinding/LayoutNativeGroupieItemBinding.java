/*
 * Wraps the layout_native_groupie_item layout, whose root FrameLayout is the only view it exposes.
 * inflate builds the tree and passes the root to bind, which wraps it with no child lookups.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.aimusic.R;

public final class LayoutNativeGroupieItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNativeGroupieItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeGroupieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeGroupieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's FrameLayout rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_groupie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGroupieItemBinding bind(@NonNull View rootView) {
    // With no child ids to check, this explicit test is the only guard. A null root fails here
    // with the message "rootView" instead of later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNativeGroupieItemBinding((FrameLayout) rootView);
  }
}
