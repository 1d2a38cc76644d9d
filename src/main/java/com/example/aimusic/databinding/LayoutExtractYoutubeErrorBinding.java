/*
 * Binds the views of the layout_extract_youtube_error layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by ID
 * and either returns a holder with every field set or throws, naming the missing ID. Callers read
 * errorLayout and imgLinkYtbError directly and use getRoot to place the tree.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutExtractYoutubeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final AppCompatImageView imgLinkYtbError;

  private LayoutExtractYoutubeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat errorLayout, @NonNull AppCompatImageView imgLinkYtbError) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.imgLinkYtbError = imgLinkYtbError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtractYoutubeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtractYoutubeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the root detached so that attaching happens only once, in the step below.
    View root = inflater.inflate(R.layout.layout_extract_youtube_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtractYoutubeErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorLayout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imgLinkYtbError;
      AppCompatImageView imgLinkYtbError = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkYtbError == null) {
        break missingId;
      }

      return new LayoutExtractYoutubeErrorBinding((ConstraintLayout) rootView, errorLayout,
          imgLinkYtbError);
    }
    // id still holds the last ID tried, so if errorLayout is found but imgLinkYtbError is not, the
    // message names imgLinkYtbError. getResourceName turns the int into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
