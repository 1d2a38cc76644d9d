/*
 * Binds the third survey dialog's LinearLayout root, four CheckBoxes and one question label to
 * typed fields. Inflate loads the layout and hands the root to bind, which resolves the five views
 * in order and returns a binding only when all are present. Otherwise it throws with the missing
 * view's name.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurvey3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkOption1;

  @NonNull
  public final CheckBox chkOption2;

  @NonNull
  public final CheckBox chkOption3;

  @NonNull
  public final CheckBox chkOption4;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogSurvey3Binding(@NonNull LinearLayout rootView, @NonNull CheckBox chkOption1,
      @NonNull CheckBox chkOption2, @NonNull CheckBox chkOption3, @NonNull CheckBox chkOption4,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.chkOption1 = chkOption1;
    this.chkOption2 = chkOption2;
    this.chkOption3 = chkOption3;
    this.chkOption4 = chkOption4;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. Attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_survey3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null result breaks out with id set to that lookup's id. For example, if chk_option_4 is
    // missing, id is R.id.chk_option_4, and txt_question is never looked up.
    missingId: {
      id = R.id.chk_option_1;
      CheckBox chkOption1 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption1 == null) {
        break missingId;
      }

      id = R.id.chk_option_2;
      CheckBox chkOption2 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption2 == null) {
        break missingId;
      }

      id = R.id.chk_option_3;
      CheckBox chkOption3 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption3 == null) {
        break missingId;
      }

      id = R.id.chk_option_4;
      CheckBox chkOption4 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption4 == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogSurvey3Binding((LinearLayout) rootView, chkOption1, chkOption2, chkOption3,
          chkOption4, txtQuestion);
    }
    // Runs only after a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
