/*
 * Wraps the inflated sale-off dialog card and exposes its buy button, close and sale images and
 * countdown text as typed fields. Both inflate overloads funnel into bind. bind looks up each
 * required child by ID in a fixed order, then either builds the binding or throws, naming the
 * first ID it could not find. Callers then reach the views through the fields and reach the card
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances can only be made by bind, so every public field holds a non-null view from the same
 * inflated tree.
 */
public final class LayoutBigSaleOffDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSaleOff;

  @NonNull
  public final AppCompatTextView txtTimeCountDown;

  private LayoutBigSaleOffDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnBuy, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSaleOff, @NonNull AppCompatTextView txtTimeCountDown) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgClose = imgClose;
    this.imgSaleOff = imgSaleOff;
    this.txtTimeCountDown = txtTimeCountDown;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigSaleOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigSaleOffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching is
    // done by hand below, which means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_big_sale_off_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigSaleOffDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
    // names that view, and the code after the block reports it.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSaleOff;
      AppCompatImageView imgSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (imgSaleOff == null) {
        break missingId;
      }

      id = R.id.txtTimeCountDown;
      AppCompatTextView txtTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCountDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new LayoutBigSaleOffDialogBinding((MaterialCardView) rootView, btnBuy, imgClose,
          imgSaleOff, txtTimeCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
