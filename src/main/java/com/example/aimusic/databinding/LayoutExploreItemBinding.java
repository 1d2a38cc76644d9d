/*
 * Gives typed access to the views of R.layout.layout_explore_item: a ConstraintLayout root holding
 * a MaterialCardView, two AppCompatImageViews and an AppCompatTextView. Both inflate overloads
 * pass the inflated root to bind. bind resolves exploreCV, imgBlurText, imgExplore and txtExplore
 * in that order and throws a NullPointerException naming the first absent one, so a returned
 * binding has all four fields set.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutExploreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView exploreCV;

  @NonNull
  public final AppCompatImageView imgBlurText;

  @NonNull
  public final AppCompatImageView imgExplore;

  /**
   * Uses the same R.id.txtExplore constant as LayoutExploreGroupieItemBinding; each bind searches
   * only below the root it is given.
   */
  @NonNull
  public final AppCompatTextView txtExplore;

  private LayoutExploreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView exploreCV, @NonNull AppCompatImageView imgBlurText,
      @NonNull AppCompatImageView imgExplore, @NonNull AppCompatTextView txtExplore) {
    this.rootView = rootView;
    this.exploreCV = exploreCV;
    this.imgBlurText = imgBlurText;
    this.imgExplore = imgExplore;
    this.txtExplore = txtExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching LayoutParams; with attachToRoot
    // false the call returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_explore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Example: a layout with exploreCV but no imgBlurText leaves id at R.id.imgBlurText, skips the
    // imgExplore and txtExplore lookups, and throws with that name.
    missingId: {
      id = R.id.exploreCV;
      MaterialCardView exploreCV = ViewBindings.findChildViewById(rootView, id);
      if (exploreCV == null) {
        break missingId;
      }

      id = R.id.imgBlurText;
      AppCompatImageView imgBlurText = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurText == null) {
        break missingId;
      }

      id = R.id.imgExplore;
      AppCompatImageView imgExplore = ViewBindings.findChildViewById(rootView, id);
      if (imgExplore == null) {
        break missingId;
      }

      id = R.id.txtExplore;
      AppCompatTextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // before the binding is created.
      return new LayoutExploreItemBinding((ConstraintLayout) rootView, exploreCV, imgBlurText,
          imgExplore, txtExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
