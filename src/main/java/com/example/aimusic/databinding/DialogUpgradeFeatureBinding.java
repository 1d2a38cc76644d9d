/*
 * Binds the dialog_upgrade_feature layout, a MaterialCardView root with an upgrade button, a close
 * image and a FrameLayout named premiumImgLayout. inflate creates the hierarchy and passes its
 * root to bind. bind resolves the three children by id and throws a NullPointerException naming
 * the first absent one, so a returned binding holds only non-null views.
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

public final class DialogUpgradeFeatureBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton btnUpgradePremium;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final FrameLayout premiumImgLayout;

    /**
     * Private; bind, after checking each view, is the sole caller.
     */
    private DialogUpgradeFeatureBinding(@NonNull MaterialCardView rootView,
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

    /**
     * Inflates with no parent, so the card comes back detached.
     */
    @NonNull
    public static DialogUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching so that bind receives the layout root. addView is then
     * called by hand, which means parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static DialogUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_upgrade_feature, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogUpgradeFeatureBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block skips the return and reaches the throw, with id set to the
      // lookup that failed.
      missingId: {
        // Checked first, so a missing upgrade button is reported even if the other two views are
        // missing as well.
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

        // The given view is cast to MaterialCardView, so it must be this layout's root card.
        return new DialogUpgradeFeatureBinding((MaterialCardView) rootView, btnUpgradePremium,
            imgClose, premiumImgLayout);
      }
      // The message names the id in full, such as com.example.aimusic:id/premiumImgLayout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
