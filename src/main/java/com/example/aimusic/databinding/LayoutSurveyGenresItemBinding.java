/*
 * Wraps the layout_survey_genres_item layout, whose ConstraintLayout root must contain one
 * AppCompatImageView found by ID. inflate creates the tree and delegates to bind. bind either
 * returns a fully populated binding or throws naming the absent view.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutSurveyGenresItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSurvey;

  private LayoutSurveyGenresItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSurvey) {
    this.rootView = rootView;
    this.imgSurvey = imgSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyGenresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyGenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the value handed to bind is the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.layout_survey_genres_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyGenresItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean R.id.imgSurvey was not found under rootView. id
    // therefore always names that view at the throw.
    missingId: {
      id = R.id.imgSurvey;
      AppCompatImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutSurveyGenresItemBinding((ConstraintLayout) rootView, imgSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
