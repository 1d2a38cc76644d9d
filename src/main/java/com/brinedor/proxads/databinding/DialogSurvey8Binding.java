/*
 * Inflates or wraps the dialog_survey8 layout and exposes its root LinearLayout plus a RadioGroup,
 * four RadioButton views, a nested LinearLayout, an EditText and two TextView views. Both inflate
 * overloads end in bind, which requires all nine children by ID and only then builds the object,
 * so each field is non-null once an instance exists. The buttons, group and nested layout are each
 * looked up separately under rootView, so bind does not check whether the buttons sit inside the
 * group. Any missing child throws NullPointerException naming the first one in lookup order.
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

public final class DialogSurvey8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup grpQuestion;

  @NonNull
  public final LinearLayout layoutQuestionOther;

  @NonNull
  public final RadioButton radOption1;

  @NonNull
  public final RadioButton radOption2;

  @NonNull
  public final RadioButton radOption3;

  @NonNull
  public final RadioButton radOptionOther;

  @NonNull
  public final EditText txtAnswerOther;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionOther;

  /**
   * Private and fed only by bind, so it never receives a null view.
   */
  private DialogSurvey8Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup grpQuestion,
      @NonNull LinearLayout layoutQuestionOther, @NonNull RadioButton radOption1,
      @NonNull RadioButton radOption2, @NonNull RadioButton radOption3,
      @NonNull RadioButton radOptionOther, @NonNull EditText txtAnswerOther,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionOther) {
    this.rootView = rootView;
    this.grpQuestion = grpQuestion;
    this.layoutQuestionOther = layoutQuestionOther;
    this.radOption1 = radOption1;
    this.radOption2 = radOption2;
    this.radOption3 = radOption3;
    this.radOptionOther = radOptionOther;
    this.txtAnswerOther = txtAnswerOther;
    this.txtQuestion = txtQuestion;
    this.txtQuestionOther = txtQuestionOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root; attachment, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_survey8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey8Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups follow alphabetical ID order: grp_question, layout_question_other, the four
    // rad_option IDs, then txt_answer_other, txt_question, txt_question_other. If rad_option_3 and
    // txt_question were both missing, the error names rad_option_3.
    missingId: {
      id = R.id.grp_question;
      RadioGroup grpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (grpQuestion == null) {
        break missingId;
      }

      id = R.id.layout_question_other;
      LinearLayout layoutQuestionOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionOther == null) {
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

      id = R.id.rad_option_other;
      RadioButton radOptionOther = ViewBindings.findChildViewById(rootView, id);
      if (radOptionOther == null) {
        break missingId;
      }

      id = R.id.txt_answer_other;
      EditText txtAnswerOther = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerOther == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_other;
      TextView txtQuestionOther = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionOther == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new DialogSurvey8Binding((LinearLayout) rootView, grpQuestion, layoutQuestionOther,
          radOption1, radOption2, radOption3, radOptionOther, txtAnswerOther, txtQuestion,
          txtQuestionOther);
    }
    // The resource name has the form package:id/entry, for example package:id/grp_question, and is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
