/*
 * Holds typed references to the views of layout_iap2_item_v208, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, and bind can also be called on a view
 * that was inflated elsewhere. bind looks up six child views by ID in a fixed order and builds the
 * holder only when every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first ID it could not find.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutIap2ItemV208Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so code using the divider gets no subclass methods without a cast.
   */
  @NonNull
  public final View dividerLayout;

  @NonNull
  public final LinearLayoutCompat priceYearlyLayout;

  @NonNull
  public final AppCompatTextView txtWeeklyPrice;

  @NonNull
  public final AppCompatTextView txtYearlyPerWeek;

  @NonNull
  public final AppCompatTextView txtYearlyPrice;

  @NonNull
  public final ConstraintLayout yearlyLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutIap2ItemV208Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dividerLayout, @NonNull LinearLayoutCompat priceYearlyLayout,
      @NonNull AppCompatTextView txtWeeklyPrice, @NonNull AppCompatTextView txtYearlyPerWeek,
      @NonNull AppCompatTextView txtYearlyPrice, @NonNull ConstraintLayout yearlyLayout) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.priceYearlyLayout = priceYearlyLayout;
    this.txtWeeklyPrice = txtWeeklyPrice;
    this.txtYearlyPerWeek = txtYearlyPerWeek;
    this.txtYearlyPrice = txtYearlyPrice;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIap2ItemV208Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIap2ItemV208Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, then adds the root by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_iap2_item_v208, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIap2ItemV208Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared throw, and id still holds
    // the last ID tried, which is the missing one.
    missingId: {
      id = R.id.dividerLayout;
      View dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.priceYearlyLayout;
      LinearLayoutCompat priceYearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceYearlyLayout == null) {
        break missingId;
      }

      id = R.id.txtWeeklyPrice;
      AppCompatTextView txtWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.txtYearlyPerWeek;
      AppCompatTextView txtYearlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPerWeek == null) {
        break missingId;
      }

      id = R.id.txtYearlyPrice;
      AppCompatTextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      id = R.id.yearlyLayout;
      ConstraintLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new LayoutIap2ItemV208Binding((LinearLayoutCompat) rootView, dividerLayout,
          priceYearlyLayout, txtWeeklyPrice, txtYearlyPerWeek, txtYearlyPrice, yearlyLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing txtYearlyPrice yields a
    // message ending in id/txtYearlyPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
