/*
 * Binds the layout_banner_premium layout, whose root is itself a MaterialCardView, to one inner
 * card and three MaterialTextViews. inflate creates the view tree and passes its root to bind.
 * bind checks the four children by id in order and either builds the binding or throws, naming the
 * first one missing.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBannerPremiumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvUpgrade;

  @NonNull
  public final MaterialTextView txtBannerContentGetPremium;

  @NonNull
  public final MaterialTextView txtBannerContentRemaining;

  @NonNull
  public final MaterialTextView txtBannerTitle;

  /**
   * Private; bind is the only caller and has already null-checked all four children.
   */
  private LayoutBannerPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvUpgrade, @NonNull MaterialTextView txtBannerContentGetPremium,
      @NonNull MaterialTextView txtBannerContentRemaining,
      @NonNull MaterialTextView txtBannerTitle) {
    this.rootView = rootView;
    this.cvUpgrade = cvUpgrade;
    this.txtBannerContentGetPremium = txtBannerContentGetPremium;
    this.txtBannerContentRemaining = txtBannerContentRemaining;
    this.txtBannerTitle = txtBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached banner; add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the card root rather than parent.
    View root = inflater.inflate(R.layout.layout_banner_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A failed lookup breaks out here, skipping the return, with id left at that lookup's id.
    missingId: {
      id = R.id.cvUpgrade;
      MaterialCardView cvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgrade == null) {
        break missingId;
      }

      id = R.id.txtBannerContentGetPremium;
      MaterialTextView txtBannerContentGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerContentGetPremium == null) {
        break missingId;
      }

      id = R.id.txtBannerContentRemaining;
      MaterialTextView txtBannerContentRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerContentRemaining == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      MaterialTextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new LayoutBannerPremiumBinding((MaterialCardView) rootView, cvUpgrade,
          txtBannerContentGetPremium, txtBannerContentRemaining, txtBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
