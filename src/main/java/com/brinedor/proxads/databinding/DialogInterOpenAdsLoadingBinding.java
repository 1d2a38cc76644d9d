/*
 * Wraps the inflated loading-dialog layout in a binding whose only handle is its ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up no child views and only checks the root
 * for null and casts it.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinedor.proxads.R;

public final class DialogInterOpenAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogInterOpenAdsLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterOpenAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater has no parent to build the root's layout params
    // from, so the layout's own root layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterOpenAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, while attaching is done by hand below.
    // This means attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_inter_open_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterOpenAdsLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new DialogInterOpenAdsLoadingBinding((ConstraintLayout) rootView);
  }
}
