/*
 * Inflates or wraps the dialog_survey5 layout and exposes its root LinearLayout, six CheckBox
 * views and two TextView views as typed final fields. Both inflate overloads end in bind, which
 * looks up every child by ID and only then calls the private constructor, so a returned instance
 * never holds a null field. A layout lacking any listed ID makes bind throw NullPointerException
 * instead of returning a partial object.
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

public final class DialogSurvey5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkOption11;

  @NonNull
  public final CheckBox chkOption12;

  @NonNull
  public final CheckBox chkOption13;

  @NonNull
  public final CheckBox chkOption21;

  @NonNull
  public final CheckBox chkOption22;

  @NonNull
  public final CheckBox chkOption23;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  /**
   * Private, so bind is the only way to build an instance; it passes only views it has already
   * checked for null.
   */
  private DialogSurvey5Binding(@NonNull LinearLayout rootView, @NonNull CheckBox chkOption11,
      @NonNull CheckBox chkOption12, @NonNull CheckBox chkOption13, @NonNull CheckBox chkOption21,
      @NonNull CheckBox chkOption22, @NonNull CheckBox chkOption23,
      @NonNull TextView txtQuestion1, @NonNull TextView txtQuestion2) {
    this.rootView = rootView;
    this.chkOption11 = chkOption11;
    this.chkOption12 = chkOption12;
    this.chkOption13 = chkOption13;
    this.chkOption21 = chkOption21;
    this.chkOption22 = chkOption22;
    this.chkOption23 = chkOption23;
    this.txtQuestion1 = txtQuestion1;
    this.txtQuestion2 = txtQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey5Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.dialog_survey5, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey5Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the ID that failed. Lookups run in alphabetical ID order, so if both
    // chk_option_1_2 and txt_question_1 were absent, only chk_option_1_2 is reported.
    missingId: {
      id = R.id.chk_option_1_1;
      CheckBox chkOption11 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption11 == null) {
        break missingId;
      }

      id = R.id.chk_option_1_2;
      CheckBox chkOption12 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption12 == null) {
        break missingId;
      }

      id = R.id.chk_option_1_3;
      CheckBox chkOption13 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption13 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_1;
      CheckBox chkOption21 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption21 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_2;
      CheckBox chkOption22 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption22 == null) {
        break missingId;
      }

      id = R.id.chk_option_2_3;
      CheckBox chkOption23 = ViewBindings.findChildViewById(rootView, id);
      if (chkOption23 == null) {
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

      // The cast happens only after every child is found, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new DialogSurvey5Binding((LinearLayout) rootView, chkOption11, chkOption12, chkOption13,
          chkOption21, chkOption22, chkOption23, txtQuestion1, txtQuestion2);
    }
    // getResourceName gives the full name in the form package:id/entry, such as
    // package:id/chk_option_1_1, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
