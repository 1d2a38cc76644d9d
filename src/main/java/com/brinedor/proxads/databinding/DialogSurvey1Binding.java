/*
 * Binds the first survey dialog's LinearLayout root and its eight child views to typed fields.
 * These are a RadioGroup, four RadioButtons, an EditText answer box and two question labels.
 * Inflate loads the layout and passes the root to bind, which finds each view by id in a fixed
 * order and builds the instance only if all are present. A missing view makes bind throw, naming
 * the id that failed.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurvey1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup grpQuestion1;

  @NonNull
  public final RadioButton radOption1;

  @NonNull
  public final RadioButton radOption2;

  @NonNull
  public final RadioButton radOption3;

  @NonNull
  public final RadioButton radOption4;

  @NonNull
  public final EditText txtAnswer2;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  /**
   * Private, so instances come only from bind and every field has passed a null check.
   */
  private DialogSurvey1Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup grpQuestion1,
      @NonNull RadioButton radOption1, @NonNull RadioButton radOption2,
      @NonNull RadioButton radOption3, @NonNull RadioButton radOption4,
      @NonNull EditText txtAnswer2, @NonNull TextView txtQuestion1, @NonNull TextView txtQuestion2) {
    this.rootView = rootView;
    this.grpQuestion1 = grpQuestion1;
    this.radOption1 = radOption1;
    this.radOption2 = radOption2;
    this.radOption3 = radOption3;
    this.radOption4 = radOption4;
    this.txtAnswer2 = txtAnswer2;
    this.txtQuestion1 = txtQuestion1;
    this.txtQuestion2 = txtQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching. This suits content that a
    // dialog places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root itself.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_survey1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order below, so when several views are missing the first one checked is
    // reported. For example, if both rad_option_3 and txt_question_2 are absent, the message names
    // rad_option_3.
    missingId: {
      id = R.id.grp_question_1;
      // Ids such as txt_question_1 also appear in other survey layouts. Because each lookup
      // searches only beneath this rootView, the shared names don't pick up views from another
      // dialog.
      RadioGroup grpQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (grpQuestion1 == null) {
        break missingId;
      }

      id = R.id.rad_option_1;
      RadioButton radOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radOption1 == null) {
        break missingId;
      }

      id = R.id.rad_option_2;
      RadioButton radOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radOption2 == null) {
        break missingId;
      }

      id = R.id.rad_option_3;
      RadioButton radOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radOption3 == null) {
        break missingId;
      }

      id = R.id.rad_option_4;
      RadioButton radOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radOption4 == null) {
        break missingId;
      }

      id = R.id.txt_answer_2;
      EditText txtAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer2 == null) {
        break missingId;
      }

      id = R.id.txt_question_1;
      TextView txtQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion1 == null) {
        break missingId;
      }

      id = R.id.txt_question_2;
      TextView txtQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogSurvey1Binding((LinearLayout) rootView, grpQuestion1, radOption1, radOption2,
          radOption3, radOption4, txtAnswer2, txtQuestion1, txtQuestion2);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
