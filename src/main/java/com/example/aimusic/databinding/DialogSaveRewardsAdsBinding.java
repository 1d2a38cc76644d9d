/*
 * Binds the views of the dialog_save_rewards_ads layout, a MaterialCardView root holding a save
 * control, a close icon, a native ad container, and discard, save and warning text views. inflate
 * builds the view hierarchy and passes its root to bind. bind resolves all six children by id and
 * throws a NullPointerException naming the first absent one; otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogSaveRewardsAdsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The save control is typed as a FrameLayout rather than a button, so any click listener goes
     * on this container.
     */
    @NonNull
    public final FrameLayout btnSave;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * This binding holds just a reference to the ad container and puts nothing in it; anything
     * shown inside must be added by other code.
     */
    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final AppCompatTextView txtDiscard;

    @NonNull
    public final AppCompatTextView txtSave;

    @NonNull
    public final AppCompatTextView txtWarning;

    private DialogSaveRewardsAdsBinding(@NonNull MaterialCardView rootView,
        @NonNull FrameLayout btnSave, @NonNull AppCompatImageView imgClose,
        @NonNull FrameLayout nativeAds, @NonNull AppCompatTextView txtDiscard,
        @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtWarning) {
      this.rootView = rootView;
      this.btnSave = btnSave;
      this.imgClose = imgClose;
      this.nativeAds = nativeAds;
      this.txtDiscard = txtDiscard;
      this.txtSave = txtSave;
      this.txtWarning = txtWarning;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller decides where the card is shown.
     */
    @NonNull
    public static DialogSaveRewardsAdsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the returned view is the layout root that
     * bind expects. attachToParent then calls addView itself and needs a non-null parent.
     */
    @NonNull
    public static DialogSaveRewardsAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_save_rewards_ads, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The view passed in must be the MaterialCardView root of this layout, because it is cast to
     * that type once all lookups succeed.
     */
    @NonNull
    public static DialogSaveRewardsAdsBinding bind(@NonNull View rootView) {
      int id;
      // Any failed lookup breaks out of this block and skips the return, leaving id set to the id
      // that could not be found.
      missingId: {
        // Lookups follow field order, so when both btnSave and txtWarning are missing, only
        // btnSave is reported.
        id = R.id.btnSave;
        FrameLayout btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
          break missingId;
        }

        id = R.id.imgClose;
        AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose == null) {
          break missingId;
        }

        id = R.id.nativeAds;
        FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
        if (nativeAds == null) {
          break missingId;
        }

        id = R.id.txtDiscard;
        AppCompatTextView txtDiscard = ViewBindings.findChildViewById(rootView, id);
        if (txtDiscard == null) {
          break missingId;
        }

        id = R.id.txtSave;
        AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
        if (txtSave == null) {
          break missingId;
        }

        id = R.id.txtWarning;
        AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
        if (txtWarning == null) {
          break missingId;
        }

        // All six lookups succeeded by this point, so every constructor argument is non-null.
        return new DialogSaveRewardsAdsBinding((MaterialCardView) rootView, btnSave, imgClose,
            nativeAds, txtDiscard, txtSave, txtWarning);
      }
      // The message carries the full resource name, such as com.example.aimusic:id/txtWarning when
      // that view is the first one missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
