/*
 * Wraps the root of layout_feature_iap_title, which exposes no child fields, so bind only checks
 * and casts the root view. inflate builds the tree from the layout, optionally attaches it to
 * parent, and returns the wrapper, whose getRoot gives back that same root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.aimusic.R;

public final class LayoutFeatureIapTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutFeatureIapTitleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureIapTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureIapTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feature_iap_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureIapTitleBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the only case this binder reports by
    // name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFeatureIapTitleBinding((LinearLayoutCompat) rootView);
  }
}
