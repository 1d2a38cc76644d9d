/*
 * Binds the activity_iap2 layout to typed fields, including two nested bindings for included
 * sub-layouts and two RecyclerViews. inflate builds the tree and delegates to bind. bind looks up
 * each required view by id in a fixed order and wraps the two included roots in their own binding
 * classes. It throws with the resource name of the first view it cannot find. Once built, the
 * object only hands out fixed references, and getRoot and main return the same top
 * ConstraintLayout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIap2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  /**
   * Wraps the view found under the featureDescriptionLayout id; that sub-layout's children are
   * reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutDescriptionFeatureIap2Binding featureDescriptionLayout;

  @NonNull
  public final LayoutIap2ItemV208Binding iap2Layout;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView, set in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView priceRV;

  @NonNull
  public final RecyclerView songsRV;

  @NonNull
  public final LinearLayoutCompat termAndConditionsLayout;

  @NonNull
  public final MaterialTextView txtRestorePurchase;

  @NonNull
  public final MaterialTextView txtSubscriptions;

  @NonNull
  public final MaterialTextView txtTermsAndConditions;

  @NonNull
  public final TextView txtTitle;

  private ActivityIap2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue,
      @NonNull LayoutDescriptionFeatureIap2Binding featureDescriptionLayout,
      @NonNull LayoutIap2ItemV208Binding iap2Layout, @NonNull ImageView imgAdditionalLayout,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout main, @NonNull RecyclerView priceRV,
      @NonNull RecyclerView songsRV, @NonNull LinearLayoutCompat termAndConditionsLayout,
      @NonNull MaterialTextView txtRestorePurchase, @NonNull MaterialTextView txtSubscriptions,
      @NonNull MaterialTextView txtTermsAndConditions, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.featureDescriptionLayout = featureDescriptionLayout;
    this.iap2Layout = iap2Layout;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.main = main;
    this.priceRV = priceRV;
    this.songsRV = songsRV;
    this.termAndConditionsLayout = termAndConditionsLayout;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSubscriptions = txtSubscriptions;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's root; the manual
    // addView below does the attaching so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_iap2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIap2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first and breaks on null, so the statement after the block sees
    // the first missing id; falling through to the return means all views were found.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.featureDescriptionLayout;
      // Held as a plain View because only its presence is checked here; the typed wrapping
      // follows.
      View featureDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionLayout == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's bind, so the sub-layout's children are
      // resolved by that class before the remaining lookups here run.
      LayoutDescriptionFeatureIap2Binding binding_featureDescriptionLayout = LayoutDescriptionFeatureIap2Binding.bind(featureDescriptionLayout);

      id = R.id.iap2Layout;
      View iap2Layout = ViewBindings.findChildViewById(rootView, id);
      if (iap2Layout == null) {
        break missingId;
      }
      LayoutIap2ItemV208Binding binding_iap2Layout = LayoutIap2ItemV208Binding.bind(iap2Layout);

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

      // Throws ClassCastException when the root is not a ConstraintLayout, but only once the
      // lookups above have all succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.priceRV;
      RecyclerView priceRV = ViewBindings.findChildViewById(rootView, id);
      if (priceRV == null) {
        break missingId;
      }

      id = R.id.songsRV;
      RecyclerView songsRV = ViewBindings.findChildViewById(rootView, id);
      if (songsRV == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw included views, so the
      // featureDescriptionLayout and iap2Layout fields expose typed children.
      return new ActivityIap2Binding((ConstraintLayout) rootView, btnContinue,
          binding_featureDescriptionLayout, binding_iap2Layout, imgAdditionalLayout, imgClose, main,
          priceRV, songsRV, termAndConditionsLayout, txtRestorePurchase, txtSubscriptions,
          txtTermsAndConditions, txtTitle);
    }
    // Converts the id to a readable name such as com.example.aimusic:id/priceRV; the exception
    // stops construction so no field is left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
