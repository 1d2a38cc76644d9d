/*
 * Holds typed references to the views of the layout_survey_artist_item layout, so callers can
 * reach them without repeated lookups. Both inflate variants build the view tree and pass its root
 * to bind. bind finds five descendants by ID in a fixed order and throws as soon as one is absent.
 * Every field is set once in the private constructor, and getRoot hands back the outer
 * ConstraintLayout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSurveyArtistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final View bgGradientStroke;

  @NonNull
  public final ShapeableImageView imgSurvey;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final AppCompatTextView txtSurveyName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutSurveyArtistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGradient, @NonNull View bgGradientStroke,
      @NonNull ShapeableImageView imgSurvey, @NonNull AppCompatImageView imgTick,
      @NonNull AppCompatTextView txtSurveyName) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.bgGradientStroke = bgGradientStroke;
    this.imgSurvey = imgSurvey;
    this.imgTick = imgTick;
    this.txtSurveyName = txtSurveyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the LayoutInflater does not turn the layout_ attributes on the XML root
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search the
    // wrong view. The parent is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.layout_survey_artist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyArtistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming the
    // first view not found. Example: if imgSurvey is absent, the bgGradient and bgGradientStroke
    // checks have passed, and id equals R.id.imgSurvey when control reaches the throw.
    missingId: {
      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.bgGradientStroke;
      View bgGradientStroke = ViewBindings.findChildViewById(rootView, id);
      if (bgGradientStroke == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ShapeableImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtSurveyName;
      AppCompatTextView txtSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (txtSurveyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new LayoutSurveyArtistItemBinding((ConstraintLayout) rootView, bgGradient,
          bgGradientStroke, imgSurvey, imgTick, txtSurveyName);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
