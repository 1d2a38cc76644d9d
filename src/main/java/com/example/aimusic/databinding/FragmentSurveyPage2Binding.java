/*
 * Gives typed access to the children of the fragment_survey_page2 layout: a next button with its
 * text, its container and a blur view, a native ad frame, a RecyclerView and a title container.
 * inflate builds the view tree and hands it to bind. bind finds the seven children by ID in a
 * fixed order and constructs the binding only when none is missing. A missing child stops the
 * search and is reported by resource name in a NullPointerException.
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

public final class FragmentSurveyPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final RecyclerView surveyRV;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final View viewBlurBtnNext;

  private FragmentSurveyPage2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull FrameLayout nativeAds, @NonNull ConstraintLayout nextLayout,
      @NonNull RecyclerView surveyRV, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView txtNext, @NonNull View viewBlurBtnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nativeAds = nativeAds;
    this.nextLayout = nextLayout;
    this.surveyRV = surveyRV;
    this.titleLayout = titleLayout;
    this.txtNext = txtNext;
    this.viewBlurBtnNext = viewBlurBtnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below does, and it calls addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_survey_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyPage2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that was not found; if
    // btnNext through titleLayout exist but txtNext does not, the message names txtNext.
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

      id = R.id.txtNext;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.viewBlurBtnNext;
      // viewBlurBtnNext is bound as a plain View, so only View methods are available without a
      // cast.
      View viewBlurBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurBtnNext == null) {
        break missingId;
      }

      // All seven lookups passed; the root is cast to ConstraintLayout, which the layout's root
      // element must be.
      return new FragmentSurveyPage2Binding((ConstraintLayout) rootView, btnNext, nativeAds,
          nextLayout, surveyRV, titleLayout, txtNext, viewBlurBtnNext);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
