/*
 * Binds the activity_iap4 layout to typed final fields so callers can reach its views without
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves every required child by id, wraps the yearlyItem child in a nested
 * LayoutIap4ItemBinding, and calls the private constructor only after every lookup has succeeded.
 * A missing view stops binding with a NullPointerException that names the id, so a returned
 * instance never holds a null field.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIap4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationLayout;

  @NonNull
  public final AppCompatImageView imgBgIap;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final AppCompatTextView txtCancelTime;

  @NonNull
  public final AppCompatTextView txtDiscoveryYearlyPlan;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  @NonNull
  public final AppCompatTextView txtViewAllPlans;

  /**
   * A nested binding rather than a raw view, so the included item layout's own children are
   * reachable as fields of yearlyItem.
   */
  @NonNull
  public final LayoutIap4ItemBinding yearlyItem;

  private ActivityIap4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationLayout, @NonNull AppCompatImageView imgBgIap,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat termAndConditionsLayout, @NonNull AppCompatTextView txtCancelTime,
      @NonNull AppCompatTextView txtDiscoveryYearlyPlan, @NonNull MaterialTextView txtSubscriptions,
      @NonNull MaterialTextView txtTermsAndConditions, @NonNull AppCompatTextView txtViewAllPlans,
      @NonNull LayoutIap4ItemBinding yearlyItem) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.imgBgIap = imgBgIap;
    this.imgClose = imgClose;
    this.main = main;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtCancelTime = txtCancelTime;
    this.txtDiscoveryYearlyPlan = txtDiscoveryYearlyPlan;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtViewAllPlans = txtViewAllPlans;
    this.yearlyItem = yearlyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIap4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIap4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater returns the parent instead of the layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_iap4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIap4Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the failing resource, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.animationLayout;
      AppCompatImageView animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.imgBgIap;
      AppCompatImageView imgBgIap = ViewBindings.findChildViewById(rootView, id);
      if (imgBgIap == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Not looked up: main is the root itself, cast to ConstraintLayout. A root of any other type
      // fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.termAndConditionsLayout;
      LinearLayoutCompat termAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.txtCancelTime;
      AppCompatTextView txtCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTime == null) {
        break missingId;
      }

      id = R.id.txtDiscoveryYearlyPlan;
      AppCompatTextView txtDiscoveryYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscoveryYearlyPlan == null) {
        break missingId;
      }

      id = R.id.txtSubscriptions;
      MaterialTextView txtSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptions == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      MaterialTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txtViewAllPlans;
      AppCompatTextView txtViewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllPlans == null) {
        break missingId;
      }

      id = R.id.yearlyItem;
      // Typed as plain View because only the included layout's root is needed here;
      // LayoutIap4ItemBinding.bind then resolves that layout's children.
      View yearlyItem = ViewBindings.findChildViewById(rootView, id);
      if (yearlyItem == null) {
        break missingId;
      }
      LayoutIap4ItemBinding binding_yearlyItem = LayoutIap4ItemBinding.bind(yearlyItem);

      return new ActivityIap4Binding((ConstraintLayout) rootView, animationLayout, imgBgIap,
          imgClose, main, termAndConditionsLayout, txtCancelTime, txtDiscoveryYearlyPlan,
          txtSubscriptions, txtTermsAndConditions, txtViewAllPlans, binding_yearlyItem);
    }
    // Turns the numeric id into its full resource name. For example, a missing close image gives a
    // message ending in "com.example.aimusic:id/imgClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
