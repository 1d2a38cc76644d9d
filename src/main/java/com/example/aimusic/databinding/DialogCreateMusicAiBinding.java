/*
 * Wraps the dialog_create_music_ai layout in a typed holder whose public fields point at its
 * btnWatchAds, imgClose, nativeAds and txtGetPremium views. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * view to bind directly. bind looks up each child id in a fixed order. It builds the holder only
 * when all four are found, so every instance holds non-null references that stay fixed for its
 * lifetime.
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

public final class DialogCreateMusicAiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout btnWatchAds;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final AppCompatTextView txtGetPremium;

  private DialogCreateMusicAiBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout btnWatchAds, @NonNull AppCompatImageView imgClose,
      @NonNull FrameLayout nativeAds, @NonNull AppCompatTextView txtGetPremium) {
    this.rootView = rootView;
    this.btnWatchAds = btnWatchAds;
    this.imgClose = imgClose;
    this.nativeAds = nativeAds;
    this.txtGetPremium = txtGetPremium;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateMusicAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMusicAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, so parent only
    // supplies layout parameters. The returned view is therefore the layout's own root rather than
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_create_music_ai, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMusicAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnWatchAds;
      FrameLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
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

      id = R.id.txtGetPremium;
      AppCompatTextView txtGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPremium == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException, and only after all four lookups have passed.
      return new DialogCreateMusicAiBinding((MaterialCardView) rootView, btnWatchAds, imgClose,
          nativeAds, txtGetPremium);
    }
    // Turns the numeric id into its full resource name for the message. For example, if both
    // imgClose and nativeAds are absent, the check order means only imgClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
