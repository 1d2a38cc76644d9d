/*
 * Inflates or wraps the dialog_survey6 layout and exposes its root LinearLayout, two EditText
 * fields and two TextView fields. Both inflate overloads go through bind, which finds each child
 * by ID before the private constructor runs, so no field is null on a returned instance. A missing
 * child throws NullPointerException naming that ID.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurvey6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txtAnswer1;

  @NonNull
  public final EditText txtAnswer2;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private DialogSurvey6Binding(@NonNull LinearLayout rootView, @NonNull EditText txtAnswer1,
      @NonNull EditText txtAnswer2, @NonNull TextView txtQuestion1,
      @NonNull TextView txtQuestion2) {
    this.rootView = rootView;
    this.txtAnswer1 = txtAnswer1;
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
  public static DialogSurvey6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent is returned; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.dialog_survey6, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey6Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Order is txt_answer_1, txt_answer_2, txt_question_1, txt_question_2; with txt_answer_2 and
    // txt_question_2 both missing, the message names txt_answer_2 only.
    missingId: {
      id = R.id.txt_answer_1;
      EditText txtAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer1 == null) {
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

      // ClassCastException here if the layout root is not a LinearLayout; this check comes only
      // after all child lookups succeed.
      return new DialogSurvey6Binding((LinearLayout) rootView, txtAnswer1, txtAnswer2, txtQuestion1,
          txtQuestion2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
