/*
 * Holds the views of layout_iap_item_vh, a ConstraintLayout root containing frame and constraint
 * containers, three images and three text views. The inflate overloads inflate the layout, attach
 * it by hand if asked, and pass it to bind, and bind can also be used on a view inflated
 * elsewhere. bind checks nine IDs in a fixed order and builds the holder only when all nine are
 * found. Because every field is final and checked before construction, callers can use any field
 * without null checks.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutIapItemVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentIapLayout;

  @NonNull
  public final ImageView imgAdditionalIap;

  @NonNull
  public final ImageView imgBestOffer;

  @NonNull
  public final ImageView imgSaleOff;

  /**
   * itemIapLayout and layoutRootItemIap are both FrameLayouts and are told apart only by their
   * IDs, not by their types.
   */
  @NonNull
  public final FrameLayout itemIapLayout;

  @NonNull
  public final FrameLayout layoutRootItemIap;

  @NonNull
  public final TextView txtCancelAnytime;

  @NonNull
  public final TextView txtPriceIap;

  @NonNull
  public final TextView txtTimeIap;

  /**
   * Private, so an instance exists only after all nine lookups in bind have succeeded.
   */
  private LayoutIapItemVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentIapLayout, @NonNull ImageView imgAdditionalIap,
      @NonNull ImageView imgBestOffer, @NonNull ImageView imgSaleOff,
      @NonNull FrameLayout itemIapLayout, @NonNull FrameLayout layoutRootItemIap,
      @NonNull TextView txtCancelAnytime, @NonNull TextView txtPriceIap,
      @NonNull TextView txtTimeIap) {
    this.rootView = rootView;
    this.contentIapLayout = contentIapLayout;
    this.imgAdditionalIap = imgAdditionalIap;
    this.imgBestOffer = imgBestOffer;
    this.imgSaleOff = imgSaleOff;
    this.itemIapLayout = itemIapLayout;
    this.layoutRootItemIap = layoutRootItemIap;
    this.txtCancelAnytime = txtCancelAnytime;
    this.txtPriceIap = txtPriceIap;
    this.txtTimeIap = txtTimeIap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_iap_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapItemVhBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block to the single throw after it.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing:
      // contentIapLayout is checked first and txtTimeIap last.
      id = R.id.contentIapLayout;
      ConstraintLayout contentIapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentIapLayout == null) {
        break missingId;
      }

      id = R.id.imgAdditionalIap;
      ImageView imgAdditionalIap = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalIap == null) {
        break missingId;
      }

      id = R.id.imgBestOffer;
      ImageView imgBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgBestOffer == null) {
        break missingId;
      }

      id = R.id.imgSaleOff;
      ImageView imgSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (imgSaleOff == null) {
        break missingId;
      }

      id = R.id.itemIapLayout;
      FrameLayout itemIapLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemIapLayout == null) {
        break missingId;
      }

      id = R.id.layoutRootItemIap;
      FrameLayout layoutRootItemIap = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootItemIap == null) {
        break missingId;
      }

      id = R.id.txtCancelAnytime;
      TextView txtCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelAnytime == null) {
        break missingId;
      }

      id = R.id.txtPriceIap;
      TextView txtPriceIap = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceIap == null) {
        break missingId;
      }

      id = R.id.txtTimeIap;
      TextView txtTimeIap = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeIap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutIapItemVhBinding((ConstraintLayout) rootView, contentIapLayout,
          imgAdditionalIap, imgBestOffer, imgSaleOff, itemIapLayout, layoutRootItemIap,
          txtCancelAnytime, txtPriceIap, txtTimeIap);
    }
    // If only imgSaleOff were absent, the first three lookups succeed, the fourth breaks out, and
    // id still holds R.id.imgSaleOff, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
