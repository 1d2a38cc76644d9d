/*
 * Wraps the activity_language layout's root and six of its child views in one holder object, built
 * only by bind after each required view is found. Both inflate methods inflate the layout and
 * delegate to bind. bind throws a NullPointerException naming the first id it cannot find rather
 * than returning a partly filled object. The main field is not looked up: it is the root view
 * itself, so main and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final AppCompatImageView imgDoneInvisible;

  @NonNull
  public final RecyclerView languagesRV;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDone, @NonNull AppCompatImageView imgDoneInvisible,
      @NonNull RecyclerView languagesRV, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativeAds, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.imgDoneInvisible = imgDoneInvisible;
    this.languagesRV = languagesRV;
    this.main = main;
    this.nativeAds = nativeAds;
    this.titleLayout = titleLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the returned view is the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.imgDoneInvisible;
      AppCompatImageView imgDoneInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneInvisible == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = ViewBindings.findChildViewById(rootView, id);
      if (languagesRV == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the root is some other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, imgDone, imgDoneInvisible,
          languagesRV, main, nativeAds, titleLayout, txtTitle);
    }
    // Reached only after a break, with id still set to the failed lookup, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
