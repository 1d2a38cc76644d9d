/*
 * Binds the layout_premium_dialog layout to its upgrade button, close image and image container.
 * inflate creates the tree and calls bind. bind finds btnUpgradePremium, imgClose and
 * premiumImgLayout in that order, and throws a NullPointerException naming the first one that is
 * absent. Only bind can build an instance, so all three fields are real views under the
 * MaterialCardView root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutPremiumDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnUpgradePremium;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout premiumImgLayout;

  /**
   * Private; bind passes only views whose lookups have already succeeded.
   */
  private LayoutPremiumDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnUpgradePremium, @NonNull ImageView imgClose,
      @NonNull FrameLayout premiumImgLayout) {
    this.rootView = rootView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.imgClose = imgClose;
    this.premiumImgLayout = premiumImgLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root, not parent, so bind
    // receives the view it casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUpgradePremium;
      AppCompatButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.premiumImgLayout;
      FrameLayout premiumImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumImgLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; otherwise
      // ClassCastException.
      return new LayoutPremiumDialogBinding((MaterialCardView) rootView, btnUpgradePremium,
          imgClose, premiumImgLayout);
    }
    // id is the lookup that failed. If imgClose is missing, the message names it after
    // btnUpgradePremium was found, and premiumImgLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
