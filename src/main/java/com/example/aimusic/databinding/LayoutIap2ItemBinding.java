/*
 * Binds layout_iap2_item, a ConstraintLayout containing a LinearLayoutCompat, iapRoot, and three
 * text views for price, discount and price description. inflate creates the tree, optionally
 * attaches it to parent, and returns bind's result. bind searches the four IDs in the order
 * iapRoot, txtDescriptionPrice, txtDiscount, txtPrice. The private root field returned by getRoot
 * is distinct from iapRoot, which is only a child of it.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutIap2ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this is a child found by ID, not the view returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat iapRoot;

  @NonNull
  public final TextView txtDescriptionPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPrice;

  private LayoutIap2ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat iapRoot, @NonNull TextView txtDescriptionPrice,
      @NonNull TextView txtDiscount, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.iapRoot = iapRoot;
    this.txtDescriptionPrice = txtDescriptionPrice;
    this.txtDiscount = txtDiscount;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIap2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIap2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_iap2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIap2ItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iapRoot;
      LinearLayoutCompat iapRoot = ViewBindings.findChildViewById(rootView, id);
      if (iapRoot == null) {
        break missingId;
      }

      id = R.id.txtDescriptionPrice;
      TextView txtDescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionPrice == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All four lookups passed. If txtDiscount were missing, execution would instead leave the
      // block with id equal to R.id.txtDiscount, and the exception below would name it.
      return new LayoutIap2ItemBinding((ConstraintLayout) rootView, iapRoot, txtDescriptionPrice,
          txtDiscount, txtPrice);
    }
    // getResourceName resolves the ID through the root view's Resources. An ID with no resource
    // entry would make this call throw instead of producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
