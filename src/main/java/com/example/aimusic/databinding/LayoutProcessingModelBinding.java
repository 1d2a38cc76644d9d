/*
 * Wraps the layout_processing_model layout, exposing only its root MaterialCardView. inflate
 * builds the view tree and passes the root to bind, which wraps it with no child lookups.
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

public final class LayoutProcessingModelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private LayoutProcessingModelBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the card itself rather than parent, ready for bind's cast. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_processing_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessingModelBinding bind(@NonNull View rootView) {
    // With no child ids to check, this is the only guard. A null root fails here with the message
    // "rootView", and a root that is not a MaterialCardView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProcessingModelBinding((MaterialCardView) rootView);
  }
}
