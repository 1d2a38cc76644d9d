/*
 * Connects the layout_feature_iap_item layout to a holder that exposes two tick images and a
 * feature label. inflate creates the tree from the layout and passes it to bind. bind requires all
 * three children, checks them in the order imgTickFree, imgTickPro, txtFeature, and throws on the
 * first one that is absent. The holder keeps the root view privately and returns it from getRoot,
 * so callers add that root to their own container.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFeatureIapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTickFree;

  @NonNull
  public final ImageView imgTickPro;

  @NonNull
  public final MaterialTextView txtFeature;

  private LayoutFeatureIapItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTickFree, @NonNull ImageView imgTickPro,
      @NonNull MaterialTextView txtFeature) {
    this.rootView = rootView;
    this.imgTickFree = imgTickFree;
    this.imgTickPro = imgTickPro;
    this.txtFeature = txtFeature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureIapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureIapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feature_iap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureIapItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgTickFree;
      ImageView imgTickFree = ViewBindings.findChildViewById(rootView, id);
      if (imgTickFree == null) {
        break missingId;
      }

      id = R.id.imgTickPro;
      ImageView imgTickPro = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPro == null) {
        break missingId;
      }

      id = R.id.txtFeature;
      MaterialTextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a LinearLayoutCompat. A view of
      // another type passed to bind fails here with a ClassCastException, after all three lookups
      // have succeeded.
      return new LayoutFeatureIapItemBinding((LinearLayoutCompat) rootView, imgTickFree, imgTickPro,
          txtFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
