/*
 * Binds layout_iap_item_list_v220, a LinearLayoutCompat holding weekly and monthly rows plus an
 * included yearly item. bind resolves four plain views by ID. It then finds the included view and
 * passes it to LayoutIap4ItemBinding.bind, storing the nested binding instead of the raw view. A
 * missing ID at either level throws a NullPointerException; the nested bind names IDs from the
 * inner layout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutIapItemListV220Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat monthlyLayout;

  @NonNull
  public final AppCompatTextView txtPriceMonthly;

  @NonNull
  public final AppCompatTextView txtWeeklyPrice;

  @NonNull
  public final LinearLayoutCompat weeklyLayout;

  /**
   * Nested binding, so callers reach the yearly views through yearlyItem.txtPrice and its siblings
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutIap4ItemBinding yearlyItem;

  private LayoutIapItemListV220Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat monthlyLayout, @NonNull AppCompatTextView txtPriceMonthly,
      @NonNull AppCompatTextView txtWeeklyPrice, @NonNull LinearLayoutCompat weeklyLayout,
      @NonNull LayoutIap4ItemBinding yearlyItem) {
    this.rootView = rootView;
    this.monthlyLayout = monthlyLayout;
    this.txtPriceMonthly = txtPriceMonthly;
    this.txtWeeklyPrice = txtWeeklyPrice;
    this.weeklyLayout = weeklyLayout;
    this.yearlyItem = yearlyItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapItemListV220Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapItemListV220Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_iap_item_list_v220, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapItemListV220Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared throw below, with id left at the ID that was not found.
    missingId: {
      id = R.id.monthlyLayout;
      LinearLayoutCompat monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.txtPriceMonthly;
      AppCompatTextView txtPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMonthly == null) {
        break missingId;
      }

      id = R.id.txtWeeklyPrice;
      AppCompatTextView txtWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      LinearLayoutCompat weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      id = R.id.yearlyItem;
      // Fetched as a plain View, because its real type comes from the root of the included layout.
      View yearlyItem = ViewBindings.findChildViewById(rootView, id);
      if (yearlyItem == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, the nested bind throws first, naming
      // that inner ID, and this outer binding is never built.
      LayoutIap4ItemBinding binding_yearlyItem = LayoutIap4ItemBinding.bind(yearlyItem);

      // The cast requires this layout's root to be a LinearLayoutCompat.
      return new LayoutIapItemListV220Binding((LinearLayoutCompat) rootView, monthlyLayout,
          txtPriceMonthly, txtWeeklyPrice, weeklyLayout, binding_yearlyItem);
    }
    // Reached only after a break, so id is always the outer ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
