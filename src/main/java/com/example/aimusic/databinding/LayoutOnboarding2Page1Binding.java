/*
 * Gives typed access to the image and title views of the layout_onboarding2_page1 layout. inflate
 * creates the view tree and hands its root to bind. bind finds imgOnboarding and then txtTitle,
 * and throws a NullPointerException naming the first id it cannot find. Only bind calls the
 * private constructor, so both fields always hold real views under the LinearLayoutCompat root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutOnboarding2Page1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgOnboarding;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with both child views already checked non-null.
   */
  private LayoutOnboarding2Page1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgOnboarding, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgOnboarding = imgOnboarding;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboarding2Page1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding2Page1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's root, which bind casts; parent only
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding2_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding2Page1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgOnboarding;
      AppCompatImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayoutCompat root element; anything else throws
      // ClassCastException.
      return new LayoutOnboarding2Page1Binding((LinearLayoutCompat) rootView, imgOnboarding,
          txtTitle);
    }
    // id is the one being checked when the block was left. If imgOnboarding is missing, the
    // message names it and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
