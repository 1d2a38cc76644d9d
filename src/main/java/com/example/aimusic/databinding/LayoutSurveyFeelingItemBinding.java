/*
 * Binds the layout_survey_feeling_item layout to six typed view fields and its ConstraintLayout
 * root. Either inflate overload creates the tree and then calls bind on the new root. bind looks
 * up each child by ID in declaration order and stops at the first miss with a NullPointerException
 * naming it. Instances are immutable once built, and only bind builds them.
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
import com.google.android.material.card.MaterialCardView;

public final class LayoutSurveyFeelingItemBinding implements ViewBinding {
  /**
   * Not exposed directly; getRoot is the only way callers reach it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackgroundTextSurvey;

  @NonNull
  public final AppCompatImageView imgSurvey;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final MaterialCardView surveyLayout;

  @NonNull
  public final AppCompatTextView txtSurvey;

  @NonNull
  public final View viewClicked;

  private LayoutSurveyFeelingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackgroundTextSurvey, @NonNull AppCompatImageView imgSurvey,
      @NonNull AppCompatImageView imgTick, @NonNull MaterialCardView surveyLayout,
      @NonNull AppCompatTextView txtSurvey, @NonNull View viewClicked) {
    this.rootView = rootView;
    this.imgBackgroundTextSurvey = imgBackgroundTextSurvey;
    this.imgSurvey = imgSurvey;
    this.imgTick = imgTick;
    this.surveyLayout = surveyLayout;
    this.txtSurvey = txtSurvey;
    this.viewClicked = viewClicked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyFeelingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyFeelingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-wired to false because inflating with true would return the parent
    // rather than the new root. bind must receive the layout's own root. Attachment, when
    // requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_survey_feeling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyFeelingItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and goes to the error path. Because id
    // is reassigned just before each lookup, it holds the ID that failed. Example: if only
    // viewClicked is missing, five lookups succeed and id is R.id.viewClicked at the throw.
    missingId: {
      id = R.id.imgBackgroundTextSurvey;
      AppCompatImageView imgBackgroundTextSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundTextSurvey == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      AppCompatImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.surveyLayout;
      MaterialCardView surveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout == null) {
        break missingId;
      }

      id = R.id.txtSurvey;
      AppCompatTextView txtSurvey = ViewBindings.findChildViewById(rootView, id);
      if (txtSurvey == null) {
        break missingId;
      }

      id = R.id.viewClicked;
      View viewClicked = ViewBindings.findChildViewById(rootView, id);
      if (viewClicked == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast still requires the inflated
      // root itself to be a ConstraintLayout.
      return new LayoutSurveyFeelingItemBinding((ConstraintLayout) rootView,
          imgBackgroundTextSurvey, imgSurvey, imgTick, surveyLayout, txtSurvey, viewClicked);
    }
    // Turns the numeric ID into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
