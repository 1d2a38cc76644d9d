/*
 * Binds the activity_iap5 layout to typed final fields, covering the continue button, the price
 * row, the weekly and yearly labels and the terms links. inflate only builds the view tree and
 * hands its root to bind, so a root inflated elsewhere can be passed to bind directly. bind checks
 * the ids one at a time in a fixed order and builds the holder only when all of them are found.
 * The first id it fails to find is named in a NullPointerException.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityIap5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgBgIap;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTableFeature;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final AppCompatTextView txtGetUnlimitedAccess;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  @NonNull
  public final AppCompatTextView txtWeekly;

  @NonNull
  public final AppCompatTextView txtYearly;

  @NonNull
  public final LinearLayoutCompat weeklyYearlyLayout;

  /**
   * Reached only from bind. Several parameters share a type, such as txtWeekly and txtYearly, so
   * the compiler will not catch two of them swapped in the call below.
   */
  private ActivityIap5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull ImageView imgAdditionalLayout,
      @NonNull AppCompatImageView imgBgIap, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgTableFeature, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat priceLayout, @NonNull LinearLayoutCompat termAndConditionsLayout,
      @NonNull AppCompatTextView txtGetUnlimitedAccess, @NonNull AppCompatTextView txtPrice,
      @NonNull MaterialTextView txtSubscriptions, @NonNull MaterialTextView txtTermsAndConditions,
      @NonNull AppCompatTextView txtWeekly, @NonNull AppCompatTextView txtYearly,
      @NonNull LinearLayoutCompat weeklyYearlyLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgBgIap = imgBgIap;
    this.imgClose = imgClose;
    this.imgTableFeature = imgTableFeature;
    this.main = main;
    this.priceLayout = priceLayout;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtGetUnlimitedAccess = txtGetUnlimitedAccess;
    this.txtPrice = txtPrice;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtWeekly = txtWeekly;
    this.txtYearly = txtYearly;
    this.weeklyYearlyLayout = weeklyYearlyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIap5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIap5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs. Any
    // attachment happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_iap5, parent, false);
    if (attachToParent) {
      // Only runs with a non-null parent; a null parent with attachToParent true would fail on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIap5Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup share the single throw after it, instead of
    // repeating the error code once for each view.
    missingId: {
      id = R.id.btnContinue;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException here rather than a missing-view error.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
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

      id = R.id.imgTableFeature;
      AppCompatImageView imgTableFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgTableFeature == null) {
        break missingId;
      }

      // No id check is needed: this is the root, which inflate always supplies.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.priceLayout;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.termAndConditionsLayout;
      LinearLayoutCompat termAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.txtGetUnlimitedAccess;
      AppCompatTextView txtGetUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtGetUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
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

      id = R.id.txtWeekly;
      AppCompatTextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      // Checked after txtWeekly, so if both are absent the error names txtWeekly.
      id = R.id.txtYearly;
      AppCompatTextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.weeklyYearlyLayout;
      LinearLayoutCompat weeklyYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyYearlyLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main. The argument order must
      // mirror the constructor's parameter list exactly.
      return new ActivityIap5Binding((ConstraintLayout) rootView, btnContinue,
          imgAdditionalLayout, imgBgIap, imgClose, imgTableFeature, main, priceLayout,
          termAndConditionsLayout, txtGetUnlimitedAccess, txtPrice, txtSubscriptions,
          txtTermsAndConditions, txtWeekly, txtYearly, weeklyYearlyLayout);
    }
    // The id here is always a generated layout id, so getResourceName can resolve it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
