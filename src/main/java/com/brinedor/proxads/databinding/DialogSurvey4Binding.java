/*
 * Binds the fourth survey dialog's LinearLayout root and ten child views to typed fields. These
 * are two RadioGroups, three RadioButtons for each of two questions, and two question labels.
 * Inflate loads the layout and passes its root to bind, which looks up all ten views in a fixed
 * order and builds the instance only when none is missing. A missing view makes bind throw with
 * that view's resource name.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogSurvey4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup grpQuestion1;

  @NonNull
  public final RadioGroup grpQuestion2;

  @NonNull
  public final RadioButton radOption11;

  @NonNull
  public final RadioButton radOption12;

  @NonNull
  public final RadioButton radOption13;

  @NonNull
  public final RadioButton radOption21;

  @NonNull
  public final RadioButton radOption22;

  @NonNull
  public final RadioButton radOption23;

  @NonNull
  public final TextView txtQuestion1;

  @NonNull
  public final TextView txtQuestion2;

  /**
   * Private, so only bind builds instances, after checking every view.
   */
  private DialogSurvey4Binding(@NonNull LinearLayout rootView, @NonNull RadioGroup grpQuestion1,
      @NonNull RadioGroup grpQuestion2, @NonNull RadioButton radOption11,
      @NonNull RadioButton radOption12, @NonNull RadioButton radOption13,
      @NonNull RadioButton radOption21, @NonNull RadioButton radOption22,
      @NonNull RadioButton radOption23, @NonNull TextView txtQuestion1,
      @NonNull TextView txtQuestion2) {
    this.rootView = rootView;
    this.grpQuestion1 = grpQuestion1;
    this.grpQuestion2 = grpQuestion2;
    this.radOption11 = radOption11;
    this.radOption12 = radOption12;
    this.radOption13 = radOption13;
    this.radOption21 = radOption21;
    this.radOption22 = radOption22;
    this.radOption23 = radOption23;
    this.txtQuestion1 = txtQuestion1;
    this.txtQuestion2 = txtQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives this layout's root. A true
    // attachToParent then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.dialog_survey4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Both groups are checked before any button, so if grp_question_2 and rad_option_1_1 are both
    // missing, the message names grp_question_2. On each break, id holds the lookup that failed.
    missingId: {
      id = R.id.grp_question_1;
      RadioGroup grpQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (grpQuestion1 == null) {
        break missingId;
      }

      id = R.id.grp_question_2;
      RadioGroup grpQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (grpQuestion2 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_1;
      RadioButton radOption11 = ViewBindings.findChildViewById(rootView, id);
      if (radOption11 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_2;
      RadioButton radOption12 = ViewBindings.findChildViewById(rootView, id);
      if (radOption12 == null) {
        break missingId;
      }

      id = R.id.rad_option_1_3;
      RadioButton radOption13 = ViewBindings.findChildViewById(rootView, id);
      if (radOption13 == null) {
        break missingId;
      }

      id = R.id.rad_option_2_1;
      RadioButton radOption21 = ViewBindings.findChildViewById(rootView, id);
      if (radOption21 == null) {
        break missingId;
      }

      // The field radOption22 is filled from the id rad_option_2__2, and radOption23 below from
      // rad_option_2__3. Renaming either id in the layout means changing these lookups to match.
      id = R.id.rad_option_2__2;
      RadioButton radOption22 = ViewBindings.findChildViewById(rootView, id);
      if (radOption22 == null) {
        break missingId;
      }

      id = R.id.rad_option_2__3;
      RadioButton radOption23 = ViewBindings.findChildViewById(rootView, id);
      if (radOption23 == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSurvey4Binding((LinearLayout) rootView, grpQuestion1, grpQuestion2,
          radOption11, radOption12, radOption13, radOption21, radOption22, radOption23, txtQuestion1,
          txtQuestion2);
    }
    // Runs only after a break, so id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
