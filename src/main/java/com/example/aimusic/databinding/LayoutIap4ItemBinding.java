/*
 * Binds the views of layout_iap4_item, a ConstraintLayout root holding one image, two text views
 * and a LinearLayoutCompat. Callers can use it as a standalone holder through inflate, and
 * LayoutIapItemListV220Binding also calls bind on an included view and keeps the result as a
 * nested binding. bind resolves four IDs in order and throws a NullPointerException naming the
 * first one it does not find.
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

public final class LayoutIap4ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSave89;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtYearlyPerWeek;

  @NonNull
  public final LinearLayoutCompat yearlyLayout;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private LayoutIap4ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSave89, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtYearlyPerWeek, @NonNull LinearLayoutCompat yearlyLayout) {
    this.rootView = rootView;
    this.imgSave89 = imgSave89;
    this.txtPrice = txtPrice;
    this.txtYearlyPerWeek = txtYearlyPerWeek;
    this.yearlyLayout = yearlyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIap4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIap4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_iap4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIap4ItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup past the return; id keeps the ID that failed.
    missingId: {
      id = R.id.imgSave89;
      AppCompatImageView imgSave89 = ViewBindings.findChildViewById(rootView, id);
      if (imgSave89 == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtYearlyPerWeek;
      AppCompatTextView txtYearlyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPerWeek == null) {
        break missingId;
      }

      id = R.id.yearlyLayout;
      LinearLayoutCompat yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      // When this class is bound as a nested item, the included view itself must be a
      // ConstraintLayout, so the include in the outer layout has to keep that root type.
      return new LayoutIap4ItemBinding((ConstraintLayout) rootView, imgSave89, txtPrice,
          txtYearlyPerWeek, yearlyLayout);
    }
    // The numeric ID is turned into its resource name so that the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
