/*
 * Gives typed access to the views of R.layout.layout_explore_groupie_item: a ConstraintLayout root
 * with a RecyclerView, exploreRV, and an AppCompatTextView, txtExplore. Inflation always ends in
 * bind, which requires both children and returns a binding whose getRoot is that ConstraintLayout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutExploreGroupieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView exploreRV;

  @NonNull
  public final AppCompatTextView txtExplore;

  private LayoutExploreGroupieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exploreRV, @NonNull AppCompatTextView txtExplore) {
    this.rootView = rootView;
    this.exploreRV = exploreRV;
    this.txtExplore = txtExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreGroupieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreGroupieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_explore_groupie_item, parent, false);
    if (attachToParent) {
      // addView uses the LayoutParams the inflater built from parent, because parent was passed to
      // inflate even with attachToRoot false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreGroupieItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // exploreRV is checked first; if it is missing, txtExplore is never looked up and the message
    // names exploreRV.
    missingId: {
      id = R.id.exploreRV;
      RecyclerView exploreRV = ViewBindings.findChildViewById(rootView, id);
      if (exploreRV == null) {
        break missingId;
      }

      id = R.id.txtExplore;
      AppCompatTextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutExploreGroupieItemBinding((ConstraintLayout) rootView, exploreRV,
          txtExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
