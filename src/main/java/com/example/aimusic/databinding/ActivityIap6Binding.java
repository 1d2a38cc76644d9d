/*
 * Binds the activity_iap6 layout to typed final fields, including a ViewPager2, the custom
 * IapItemsView and several feature labels. The flow is the same as in the sibling bindings:
 * inflate builds the tree from activity_iap6, and bind resolves each child under the root by id
 * before the private constructor stores them. The lookups run in a fixed order and stop at the
 * first absent id. That id's resource name goes into a NullPointerException, so a caller either
 * gets every view or no binding at all.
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
import com.brinedor.aimusic.ui.custom_view.IapItemsView;

public final class ActivityIap6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final LinearLayoutCompat featuresLayout;

  /**
   * Typed as the app's own IapItemsView, so the layout must declare exactly that class under this
   * id for the cast in bind to succeed.
   */
  @NonNull
  public final IapItemsView iapItemsLayout;

  /**
   * Only the pager view is bound here; its adapter and pages are not set by this class.
   */
  @NonNull
  public final ViewPager2 iapViewPager;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final AppCompatTextView txtFullAiCovers;

  @NonNull
  public final AppCompatTextView txtGetUnlimitedAccess;

  @NonNull
  public final AppCompatTextView txtNoAds;

  @NonNull
  public final AppCompatTextView txtNoLimits;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * Adding a view means extending this list, the fields and the call in bind in the same order.
   */
  private ActivityIap6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull LinearLayoutCompat featuresLayout,
      @NonNull IapItemsView iapItemsLayout, @NonNull ViewPager2 iapViewPager,
      @NonNull ImageView imgAdditionalLayout, @NonNull AppCompatImageView imgClose,
      @NonNull ConstraintLayout main, @NonNull LinearLayoutCompat termAndConditionsLayout,
      @NonNull AppCompatTextView txtFullAiCovers, @NonNull AppCompatTextView txtGetUnlimitedAccess,
      @NonNull AppCompatTextView txtNoAds, @NonNull AppCompatTextView txtNoLimits,
      @NonNull MaterialTextView txtSubscriptions, @NonNull MaterialTextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.featuresLayout = featuresLayout;
    this.iapItemsLayout = iapItemsLayout;
    this.iapViewPager = iapViewPager;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.main = main;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtFullAiCovers = txtFullAiCovers;
    this.txtGetUnlimitedAccess = txtGetUnlimitedAccess;
    this.txtNoAds = txtNoAds;
    this.txtNoLimits = txtNoLimits;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIap6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIap6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_iap6, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIap6Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A lookup that returns null exits this block early, skipping the constructor and falling
    // through to the error.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      LinearLayoutCompat featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.iapItemsLayout;
      // A view of a different class under this id would throw ClassCastException at this
      // assignment, before the null check runs.
      IapItemsView iapItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iapItemsLayout == null) {
        break missingId;
      }

      id = R.id.iapViewPager;
      ViewPager2 iapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (iapViewPager == null) {
        break missingId;
      }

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

      // Cast rather than looked up: the root serves as main, and a non-ConstraintLayout root fails
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.termAndConditionsLayout;
      LinearLayoutCompat termAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLayout == null) {
        break missingId;
      }

      id = R.id.txtFullAiCovers;
      AppCompatTextView txtFullAiCovers = ViewBindings.findChildViewById(rootView, id);
      if (txtFullAiCovers == null) {
        break missingId;
      }

      id = R.id.txtGetUnlimitedAccess;
      AppCompatTextView txtGetUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtGetUnlimitedAccess == null) {
        break missingId;
      }

      id = R.id.txtNoAds;
      AppCompatTextView txtNoAds = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAds == null) {
        break missingId;
      }

      id = R.id.txtNoLimits;
      AppCompatTextView txtNoLimits = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLimits == null) {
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

      // Reached only when all fourteen lookups above returned non-null views.
      return new ActivityIap6Binding((ConstraintLayout) rootView, btnContinue, featuresLayout,
          iapItemsLayout, iapViewPager, imgAdditionalLayout, imgClose, main, termAndConditionsLayout,
          txtFullAiCovers, txtGetUnlimitedAccess, txtNoAds, txtNoLimits, txtSubscriptions,
          txtTermsAndConditions);
    }
    // For example, if txtNoAds were absent, id would still hold R.id.txtNoAds, and the message
    // would end with its resource name, "com.example.aimusic:id/txtNoAds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
