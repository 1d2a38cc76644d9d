/*
 * Gives typed, non-null references to a card-rooted premium prompt holding an upgrade button, a
 * close image and a frame for the premium image. inflate inflates the layout resource and passes
 * its root to bind, which can also be used on a root inflated elsewhere. bind resolves the three
 * child IDs in order and builds the object only after all were found, throwing with the first
 * missing ID otherwise.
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

public final class LayoutUnlimitedAiVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnUpgradePremium;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout premiumImgLayout;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private LayoutUnlimitedAiVoiceBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutUnlimitedAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlimitedAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so bind gets the layout root; the parent, if any, only supplies
    // layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.layout_unlimited_ai_voice, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlimitedAiVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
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

      // The cast requires the layout root to be a MaterialCardView; otherwise ClassCastException
      // is thrown.
      return new LayoutUnlimitedAiVoiceBinding((MaterialCardView) rootView, btnUpgradePremium,
          imgClose, premiumImgLayout);
    }
    // id holds the first ID that was not found, so if several are missing, only the earliest in
    // the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
