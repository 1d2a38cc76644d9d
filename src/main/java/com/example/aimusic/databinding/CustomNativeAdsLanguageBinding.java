/*
 * Gives typed access to the views of the custom_native_ads_language layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. It shares six child ids and types with
 * CustomNativeAdsBigBinding, ad_app_icon through ad_options_view, and adds an ImageView found as
 * imgIconAds. Both inflate methods end in bind, which checks the children in a fixed order and
 * throws with the resource name of the first absent one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomNativeAdsLanguageBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns that type and bind requires a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Same FrameLayout type as the root, but a separate child found by ad_options_view.
   */
  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final ImageView imgIconAds;

  private CustomNativeAdsLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull FrameLayout adOptionsView,
      @NonNull ImageView imgIconAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adOptionsView = adOptionsView;
    this.imgIconAds = imgIconAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView; a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_native_ads_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdsLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every ad_ view above was found.
      id = R.id.imgIconAds;
      ImageView imgIconAds = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAds == null) {
        break missingId;
      }

      // A root of any other type passes every lookup above and then fails here with a
      // ClassCastException.
      return new CustomNativeAdsLanguageBinding((FrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adOptionsView, imgIconAds);
    }
    // If adBody is the first absent child, id holds R.id.ad_body and the message ends with a name
    // of the form package:id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
