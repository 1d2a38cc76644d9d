/*
 * Holds typed references to the views of the activity_iap layout so callers do not repeat id
 * lookups. A caller either inflates the layout through one of the inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind finds eleven child views by
 * id under a ConstraintLayout root and builds the holder from them. If any view is absent it
 * throws instead of returning a partial object, so every public field is non-null once an instance
 * exists.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIapBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFeatureTable;

  @NonNull
  public final ImageView imgIap;

  @NonNull
  public final RecyclerView priceRV;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final MaterialTextView txtRestorePurchase;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  @NonNull
  public final MaterialTextView txtUpgrade;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnContinue,
      @NonNull ImageView imgAdditionalLayout, @NonNull ImageView imgClose,
      @NonNull ImageView imgFeatureTable, @NonNull ImageView imgIap, @NonNull RecyclerView priceRV,
      @NonNull LinearLayoutCompat termAndConditionsLayout,
      @NonNull MaterialTextView txtRestorePurchase, @NonNull MaterialTextView txtSubscriptions,
      @NonNull MaterialTextView txtTermsAndConditions, @NonNull MaterialTextView txtUpgrade) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.imgFeatureTable = imgFeatureTable;
    this.imgIap = imgIap;
    this.priceRV = priceRV;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtUpgrade = txtUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent still supplies
    // LayoutParams for the root, and attaching happens separately below. This way bind always
    // receives the layout root rather than the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block: a failed lookup anywhere breaks out to the single throw below, skipping the
    // return.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both btnContinue and
      // imgClose were missing, only btnContinue would be reported.
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFeatureTable;
      ImageView imgFeatureTable = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureTable == null) {
        break missingId;
      }

      id = R.id.imgIap;
      ImageView imgIap = ViewBindings.findChildViewById(rootView, id);
      if (imgIap == null) {
        break missingId;
      }

      id = R.id.priceRV;
      RecyclerView priceRV = ViewBindings.findChildViewById(rootView, id);
      if (priceRV == null) {
        break missingId;
      }

      id = R.id.termAndConditionsLayout;
      LinearLayoutCompat termAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsLayout == null) {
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

      id = R.id.txtUpgrade;
      MaterialTextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new ActivityIapBinding((ConstraintLayout) rootView, btnContinue, imgAdditionalLayout,
          imgClose, imgFeatureTable, imgIap, priceRV, termAndConditionsLayout, txtRestorePurchase,
          txtSubscriptions, txtTermsAndConditions, txtUpgrade);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
