/*
 * Gives typed access to the children of the fragment_survey_page1 layout: a next button and its
 * container, a done icon, a native ad frame, a RecyclerView and a title container. Callers get an
 * instance from inflate or, for an already inflated view, from bind. Both paths check that all six
 * children exist before construction, so every public field is non-null afterwards.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentSurveyPage1Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, the member the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView imgDone;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final RecyclerView surveyRV;

  @NonNull
  public final ConstraintLayout titleLayout;

  private FragmentSurveyPage1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull AppCompatImageView imgDone, @NonNull FrameLayout nativeAds,
      @NonNull ConstraintLayout nextLayout, @NonNull RecyclerView surveyRV,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgDone = imgDone;
    this.nativeAds = nativeAds;
    this.nextLayout = nextLayout;
    this.surveyRV = surveyRV;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so adding happens only in the branch below, after which the
    // same root goes to bind.
    View root = inflater.inflate(R.layout.fragment_survey_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyPage1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks to the code after it, skipping the return; id always
    // holds the ID of the last lookup tried.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgDone;
      AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      ConstraintLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.surveyRV;
      // The RecyclerView is only found here; bind does not set its adapter or layout manager.
      RecyclerView surveyRV = ViewBindings.findChildViewById(rootView, id);
      if (surveyRV == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root element other than a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSurveyPage1Binding((ConstraintLayout) rootView, btnNext, imgDone,
          nativeAds, nextLayout, surveyRV, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
