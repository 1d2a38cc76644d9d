/*
 * Gives typed access to the layout_toolbar layout: two image views and a nested binding for an
 * included sub-layout. inflate builds the view tree and calls bind. bind finds the three child
 * views by ID and hands the third to LayoutUsesLeftBinding.bind. An absent ID ends in a
 * NullPointerException naming it.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPremium;

  @NonNull
  public final AppCompatImageView imgSetting;

  /**
   * A binding object rather than a View. Its own views are reached through it, and its root is the
   * view found under R.id.layoutUsesLeft.
   */
  @NonNull
  public final LayoutUsesLeftBinding layoutUsesLeft;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPremium, @NonNull AppCompatImageView imgSetting,
      @NonNull LayoutUsesLeftBinding layoutUsesLeft) {
    this.rootView = rootView;
    this.imgPremium = imgPremium;
    this.imgSetting = imgSetting;
    this.layoutUsesLeft = layoutUsesLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the toolbar root. Attaching during inflation would return
    // the parent, and bind would then look up IDs from the wrong view.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the throw below reports the exact
    // ID that was missing.
    missingId: {
      id = R.id.imgPremium;
      AppCompatImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.layoutUsesLeft;
      // Found as a plain View, because its typed binding is created on the next line rather than
      // by a cast.
      View layoutUsesLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsesLeft == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates from this bind call
      // unchanged. No toolbar binding is created then.
      LayoutUsesLeftBinding binding_layoutUsesLeft = LayoutUsesLeftBinding.bind(layoutUsesLeft);

      return new LayoutToolbarBinding((ConstraintLayout) rootView, imgPremium, imgSetting,
          binding_layoutUsesLeft);
    }
    // Only the three lookups in this method lead here. Failures inside LayoutUsesLeftBinding.bind
    // do not pass through this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
