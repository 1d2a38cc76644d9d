/*
 * Wraps an inflated layout_submitted view: both inflate() overloads inflate it and optionally
 * attach it to a parent, then hand the root to bind(), which casts it to LinearLayout.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.proxads.R;

/**
 * Binds R.layout.layout_submitted, the thank-you panel included in dialog_survey; it binds no
 * child views, only its LinearLayout root.
 */
public final class LayoutSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSubmittedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the returned root is the inflated
    // view rather than the parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmittedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view handed in is not a LinearLayout.
    return new LayoutSubmittedBinding((LinearLayout) rootView);
  }
}
