/*
 * Binds the second survey dialog's LinearLayout root and seven child views to typed fields. These
 * are four CheckBoxes, an EditText answer box and two question labels. Inflate loads the layout
 * and passes the root to bind, which looks up each view by id in turn and constructs the binding
 * only when all seven are found. The first missing one aborts bind with an exception naming it.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurvey2Binding implements ViewBinding {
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
  public final EditText txtAnswer2;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogSurvey2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox chkOption1,
      @NonNull CheckBox chkOption2, @NonNull CheckBox chkOption3, @NonNull CheckBox chkOption4,
      @NonNull EditText txtAnswer2, @NonNull TextView txtQuestion1, @NonNull TextView txtQuestion2) {
    this.rootView = rootView;
    this.chkOption1 = chkOption1;
    this.chkOption2 = chkOption2;
    this.chkOption3 = chkOption3;
    this.chkOption4 = chkOption4;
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
  public static DialogSurvey2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives this layout's root. Attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.dialog_survey2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break carries control past the return to the error lines, with id left at the failing
    // lookup. For instance, if the checkboxes are found but txt_answer_2 is not, the message names
    // txt_answer_2.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogSurvey2Binding((LinearLayout) rootView, chkOption1, chkOption2, chkOption3,
          chkOption4, txtAnswer2, txtQuestion1, txtQuestion2);
    }
    // Builds the readable resource name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
