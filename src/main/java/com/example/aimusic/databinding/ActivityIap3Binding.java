/*
 * Binds the activity_iap3 layout to typed fields, including a ViewPager2, two nested bindings for
 * included sub-layouts and several text views. inflate creates the tree and calls bind. bind
 * checks each required view by id in a fixed order and wraps the included roots in their binding
 * classes. On the first absent view it throws, naming that view's resource. The resulting object
 * is immutable, and getRoot and main both return the top ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIap3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  /**
   * Nested binding over the view found under the featureDescriptionLayout id; its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutDescriptionFeatureIap3Binding featureDescriptionLayout;

  /**
   * Typed with the same binding class that ActivityIap2Binding uses for iap2Layout, so the view
   * under the iap3Layout id is exposed through that class's fields.
   */
  @NonNull
  public final LayoutIap2ItemV208Binding iap3Layout;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 songsViewPager2;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final AppCompatTextView txtGetUnlimited;

  @NonNull
  public final MaterialTextView txtRestorePurchase;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  private ActivityIap3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue,
      @NonNull LayoutDescriptionFeatureIap3Binding featureDescriptionLayout,
      @NonNull LayoutIap2ItemV208Binding iap3Layout, @NonNull ImageView imgAdditionalLayout,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout main,
      @NonNull ViewPager2 songsViewPager2, @NonNull LinearLayoutCompat termAndConditionsLayout,
      @NonNull AppCompatTextView txtGetUnlimited, @NonNull MaterialTextView txtRestorePurchase,
      @NonNull MaterialTextView txtSubscriptions, @NonNull MaterialTextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.featureDescriptionLayout = featureDescriptionLayout;
    this.iap3Layout = iap3Layout;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.main = main;
    this.songsViewPager2 = songsViewPager2;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtGetUnlimited = txtGetUnlimited;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIap3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root without attaching it; the parent, if
    // given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_iap3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIap3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check assigns id before looking up, so a break leaves the first missing id for the
    // throw after the block; the order of checks decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.featureDescriptionLayout;
      View featureDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionLayout == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind on the found view, before the lookups that
      // follow run.
      LayoutDescriptionFeatureIap3Binding binding_featureDescriptionLayout = LayoutDescriptionFeatureIap3Binding.bind(featureDescriptionLayout);

      id = R.id.iap3Layout;
      View iap3Layout = ViewBindings.findChildViewById(rootView, id);
      if (iap3Layout == null) {
        break missingId;
      }
      // The view found under iap3Layout is wrapped with LayoutIap2ItemV208Binding, matching the
      // field's declared type.
      LayoutIap2ItemV208Binding binding_iap3Layout = LayoutIap2ItemV208Binding.bind(iap3Layout);

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, and only after the five
      // lookups above succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.songsViewPager2;
      ViewPager2 songsViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (songsViewPager2 == null) {
        break missingId;
      }

      id = R.id.termAndConditionsLayout;
      LinearLayoutCompat termAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.txtGetUnlimited;
      AppCompatTextView txtGetUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (txtGetUnlimited == null) {
        break missingId;
      }

      id = R.id.txtRestorePurchase;
      MaterialTextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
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

      // Hands over the nested bindings instead of the raw included views, so callers get typed
      // access to their children.
      return new ActivityIap3Binding((ConstraintLayout) rootView, btnContinue,
          binding_featureDescriptionLayout, binding_iap3Layout, imgAdditionalLayout, imgClose, main,
          songsViewPager2, termAndConditionsLayout, txtGetUnlimited, txtRestorePurchase,
          txtSubscriptions, txtTermsAndConditions);
    }
    // Turns the id into a package:id/name string, for example
    // com.example.aimusic:id/songsViewPager2 when the pager is missing, and throwing ensures no
    // field is left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
