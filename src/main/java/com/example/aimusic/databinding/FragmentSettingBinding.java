/*
 * Gives typed access to the views of the settings screen layout, fragment_setting. inflate builds
 * the tree and calls bind, which looks up seven children by id in field order and throws at the
 * first one that is missing. bind wraps the bannerPremiumLayout view in its own nested binding
 * before passing everything to the private constructor, whose fields never change afterwards.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  /**
   * Nested binding created from the view with id bannerPremiumLayout; the views inside it are
   * reached through this object.
   */
  @NonNull
  public final LayoutBannerPremiumBinding bannerPremiumLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout nativeAdsSettingLayout;

  @NonNull
  public final MaterialCardView settingLayout;

  @NonNull
  public final RecyclerView settingsRV;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull LayoutBannerPremiumBinding bannerPremiumLayout,
      @NonNull AppCompatImageView imgBack, @NonNull FrameLayout nativeAdsSettingLayout,
      @NonNull MaterialCardView settingLayout, @NonNull RecyclerView settingsRV,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bannerPremiumLayout = bannerPremiumLayout;
    this.imgBack = imgBack;
    this.nativeAdsSettingLayout = nativeAdsSettingLayout;
    this.settingLayout = settingLayout;
    this.settingsRV = settingsRV;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while a non-null parent still supplies LayoutParams;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups follow field order, so if both imgBack and toolbarLayout are absent, the error names
    // imgBack.
    missingId: {
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bannerPremiumLayout;
      // Looked up as a plain View and then wrapped by LayoutBannerPremiumBinding.bind, before the
      // lookups that follow.
      View bannerPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerPremiumLayout == null) {
        break missingId;
      }
      LayoutBannerPremiumBinding binding_bannerPremiumLayout = LayoutBannerPremiumBinding.bind(bannerPremiumLayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nativeAdsSettingLayout;
      FrameLayout nativeAdsSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsSettingLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      MaterialCardView settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingsRV;
      RecyclerView settingsRV = ViewBindings.findChildViewById(rootView, id);
      if (settingsRV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentSettingBinding((ConstraintLayout) rootView, adsLayout,
          binding_bannerPremiumLayout, imgBack, nativeAdsSettingLayout, settingLayout, settingsRV,
          toolbarLayout);
    }
    // Full resource name in package:type/entry form, e.g. com.example.aimusic:id/settingsRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
