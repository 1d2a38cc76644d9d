/*
 * Binds one language list row made of a flag image, a radio button and a country label under a
 * ConstraintLayout root. The inflate overloads inflate the row layout and delegate to bind. bind
 * looks up the three children by ID and builds the binding only when all of them exist.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutLanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCountry;

  /**
   * RadioButton found under R.id.rb; this class neither sets its checked state nor groups it with
   * other buttons.
   */
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final AppCompatTextView txtCountry;

  private LayoutLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCountry, @NonNull RadioButton rb,
      @NonNull AppCompatTextView txtCountry) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.rb = rb;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout_language_item is inflated with the parent only to get layout params; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the error names its ID.
    int id;
    missingId: {
      id = R.id.imgCountry;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // If imgCountry was found but rb is missing, id now holds R.id.rb, and the break makes the
      // exception name rb rather than txtCountry.
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      AppCompatTextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutLanguageItemBinding((ConstraintLayout) rootView, imgCountry, rb, txtCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
