/*
 * Binds the activity_sale_off layout to typed fields, among them the two price texts, the
 * countdown text, two close images and the premium button, so callers reach them directly. Both
 * inflate methods end in bind, which checks each required child in a fixed order, stops at the
 * first absent one and throws with its resource name. One child, featureDescriptionLayout, is an
 * included layout, which bind wraps in its own LayoutDescriptionFeatureIap3Binding, so callers
 * reach its views through that nested object. The root must be a ConstraintLayout and is exposed
 * both through getRoot and the public field main.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class ActivitySaleOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetPremium;

  @NonNull
  public final LinearLayoutCompat expiresLayout;

  /**
   * Wraps the view found under the featureDescriptionLayout id; the object is built by that
   * class's own bind.
   */
  @NonNull
  public final LayoutDescriptionFeatureIap3Binding featureDescriptionLayout;

  @NonNull
  public final NestedScrollView featuresLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCloseInvisible;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat premiumLayout;

  @NonNull
  public final LinearLayoutCompat specialOfferLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtCountDown;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceStrikeThrough;

  private ActivitySaleOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetPremium, @NonNull LinearLayoutCompat expiresLayout,
      @NonNull LayoutDescriptionFeatureIap3Binding featureDescriptionLayout,
      @NonNull NestedScrollView featuresLayout, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgCloseInvisible, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat premiumLayout, @NonNull LinearLayoutCompat specialOfferLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView txtCountDown,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceStrikeThrough) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.expiresLayout = expiresLayout;
    this.featureDescriptionLayout = featureDescriptionLayout;
    this.featuresLayout = featuresLayout;
    this.imgClose = imgClose;
    this.imgCloseInvisible = imgCloseInvisible;
    this.main = main;
    this.premiumLayout = premiumLayout;
    this.specialOfferLayout = specialOfferLayout;
    this.titleLayout = titleLayout;
    this.txtCountDown = txtCountDown;
    this.txtPrice = txtPrice;
    this.txtPriceStrikeThrough = txtPriceStrikeThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; passing parent still lets the
    // inflater create matching layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sale_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleOffBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // The order of lookups below fixes which id is reported when several views are absent.
    missingId: {
      id = R.id.btnGetPremium;
      AppCompatButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.expiresLayout;
      LinearLayoutCompat expiresLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiresLayout == null) {
        break missingId;
      }

      id = R.id.featureDescriptionLayout;
      // Found as a plain View because it is handed to its own binding rather than kept as one
      // widget type.
      View featureDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so any failure inside the included layout surfaces before
      // featuresLayout and the later ids here are checked.
      LayoutDescriptionFeatureIap3Binding binding_featureDescriptionLayout = LayoutDescriptionFeatureIap3Binding.bind(featureDescriptionLayout);

      id = R.id.featuresLayout;
      NestedScrollView featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseInvisible;
      AppCompatImageView imgCloseInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseInvisible == null) {
        break missingId;
      }

      // The cast comes after six lookups and the nested bind, so a root that is not a
      // ConstraintLayout fails with a ClassCastException only once those views were found; main
      // and the rootView argument below are the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.premiumLayout;
      LinearLayoutCompat premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.specialOfferLayout;
      LinearLayoutCompat specialOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtCountDown;
      AppCompatTextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceStrikeThrough;
      AppCompatTextView txtPriceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceStrikeThrough == null) {
        break missingId;
      }

      return new ActivitySaleOffBinding((ConstraintLayout) rootView, btnGetPremium, expiresLayout,
          binding_featureDescriptionLayout, featuresLayout, imgClose, imgCloseInvisible, main,
          premiumLayout, specialOfferLayout, titleLayout, txtCountDown, txtPrice,
          txtPriceStrikeThrough);
    }
    // If txtCountDown is the first absent view, id holds R.id.txtCountDown here and the message
    // ends with a name of the form package:id/txtCountDown; views checked later are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
