/*
 * Holds typed references to the views of the custom_native_ads_big layout: an app icon, headline
 * and body texts, a call-to-action button, a MediaView, a FrameLayout for the ad options and a
 * LinearLayoutCompat named mediaViewLayout. Both inflate methods end in bind, which looks up each
 * child by id in a fixed order and throws with the resource name of the first absent one, so a
 * returned binding has every field set. The root must be a ConstraintLayout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomNativeAdsBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the snake-case layout ids; adAppIcon, for example, comes
   * from R.id.ad_app_icon.
   */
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

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final LinearLayoutCompat mediaViewLayout;

  private CustomNativeAdsBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull FrameLayout adOptionsView,
      @NonNull LinearLayoutCompat mediaViewLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adOptionsView = adOptionsView;
    this.mediaViewLayout = mediaViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdsBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater; parent is still passed so layout
    // params can be created for it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_native_ads_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdsBigBinding bind(@NonNull View rootView) {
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

      // The only id here written in camel case, so the field name matches it as written.
      id = R.id.mediaViewLayout;
      LinearLayoutCompat mediaViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewLayout == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root of another type fails
      // with a ClassCastException rather than a missing-view error.
      return new CustomNativeAdsBigBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adOptionsView, mediaViewLayout);
    }
    // If ad_media is the first absent view, for example, the message ends with a name of the form
    // package:id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
