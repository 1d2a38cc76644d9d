/*
 * Gives typed access to the children of the fragment_survey_page3 layout: a next button and its
 * container, a native ad frame, a native layout container, a RecyclerView, a title container and a
 * get-started text view. bind is the single point where children are resolved, used both by
 * inflate and by callers holding an existing view. It checks all seven children in order and
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * set.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentSurveyPage3Binding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a ConstraintLayout, not a generic View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ConstraintLayout nativeLayout;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final RecyclerView surveyRV;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtGetStarted;

  private FragmentSurveyPage3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull FrameLayout nativeAds, @NonNull ConstraintLayout nativeLayout,
      @NonNull ConstraintLayout nextLayout, @NonNull RecyclerView surveyRV,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView txtGetStarted) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nativeAds = nativeAds;
    this.nativeLayout = nativeLayout;
    this.nextLayout = nextLayout;
    this.surveyRV = surveyRV;
    this.titleLayout = titleLayout;
    this.txtGetStarted = txtGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_survey_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyPage3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID; with nativeAds present
    // but nativeLayout absent, id equals R.id.nativeLayout when the exception is built.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      ConstraintLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      ConstraintLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.surveyRV;
      RecyclerView surveyRV = ViewBindings.findChildViewById(rootView, id);
      if (surveyRV == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      AppCompatTextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      // Only reached when all seven views were found, passed in the same order they were looked
      // up.
      return new FragmentSurveyPage3Binding((ConstraintLayout) rootView, btnNext, nativeAds,
          nativeLayout, nextLayout, surveyRV, titleLayout, txtGetStarted);
    }
    // getResourceName turns the ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
