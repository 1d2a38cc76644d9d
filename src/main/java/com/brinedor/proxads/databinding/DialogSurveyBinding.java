/*
 * Inflates or wraps the dialog_survey layout and exposes its root ConstraintLayout, two Button
 * views, two ImageView views, a FrameLayout, two TextView views and a nested
 * LayoutSubmittedBinding for the layout_submitted child. Both inflate overloads end in bind, which
 * finds each child by ID, passes the layout_submitted view to LayoutSubmittedBinding.bind, and
 * only then builds the object. A missing child throws NullPointerException naming its ID, and a
 * root that is not a ConstraintLayout fails at the final cast.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgBottomSurvey;

  @NonNull
  public final ImageView imgTopSurvey;

  @NonNull
  public final FrameLayout layoutMain;

  /**
   * Holds a binding object for the layout_submitted child rather than the view itself.
   */
  @NonNull
  public final LayoutSubmittedBinding layoutSubmitted;

  @NonNull
  public final TextView titleSurvey1;

  @NonNull
  public final TextView titleSurvey2;

  /**
   * Called only from bind, after every view has been found.
   */
  private DialogSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNotNow,
      @NonNull Button btnSubmit, @NonNull ImageView imgBottomSurvey,
      @NonNull ImageView imgTopSurvey, @NonNull FrameLayout layoutMain,
      @NonNull LayoutSubmittedBinding layoutSubmitted, @NonNull TextView titleSurvey1,
      @NonNull TextView titleSurvey2) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSubmit = btnSubmit;
    this.imgBottomSurvey = imgBottomSurvey;
    this.imgTopSurvey = imgTopSurvey;
    this.layoutMain = layoutMain;
    this.layoutSubmitted = layoutSubmitted;
    this.titleSurvey1 = titleSurvey1;
    this.titleSurvey2 = titleSurvey2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned; parent, if given, only shapes its layout
    // params unless attachToParent adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order is alphabetical by ID, from btn_not_now to title_survey2; if btn_submit and
    // title_survey1 were both missing, only btn_submit is reported.
    missingId: {
      id = R.id.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_bottom_survey;
      ImageView imgBottomSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSurvey == null) {
        break missingId;
      }

      id = R.id.img_top_survey;
      ImageView imgTopSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgTopSurvey == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_submitted;
      // Found as a plain View because it is handed to LayoutSubmittedBinding.bind rather than
      // stored directly.
      View layoutSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitted == null) {
        break missingId;
      }
      // This nested bind runs before the two title lookups, so any exception it raises surfaces
      // ahead of a missing title_survey1 or title_survey2.
      LayoutSubmittedBinding binding_layoutSubmitted = LayoutSubmittedBinding.bind(layoutSubmitted);

      id = R.id.title_survey1;
      TextView titleSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (titleSurvey1 == null) {
        break missingId;
      }

      id = R.id.title_survey2;
      TextView titleSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSurvey2 == null) {
        break missingId;
      }

      return new DialogSurveyBinding((ConstraintLayout) rootView, btnNotNow, btnSubmit,
          imgBottomSurvey, imgTopSurvey, layoutMain, binding_layoutSubmitted, titleSurvey1,
          titleSurvey2);
    }
    // id still holds the ID whose lookup failed, since every break happens right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
