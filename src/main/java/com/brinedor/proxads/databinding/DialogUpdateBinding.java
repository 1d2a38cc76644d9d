/*
 * Inflates or wraps the dialog_update layout and exposes its root LinearLayout with four TextView
 * views, two ImageView views and a nested ConstraintLayout as typed fields. Both inflate overloads
 * go through bind, which requires all seven children by ID before calling the private constructor,
 * so a returned instance never has a null field. Any missing child throws NullPointerException
 * naming the first one looked up.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView udAppTitle;

  @NonNull
  public final ImageView udIcon;

  @NonNull
  public final TextView udMessage;

  @NonNull
  public final TextView udTitle;

  @NonNull
  public final ImageView udTop;

  @NonNull
  public final ConstraintLayout udUpdate;

  @NonNull
  public final TextView udVersionName;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView udAppTitle,
      @NonNull ImageView udIcon, @NonNull TextView udMessage, @NonNull TextView udTitle,
      @NonNull ImageView udTop, @NonNull ConstraintLayout udUpdate,
      @NonNull TextView udVersionName) {
    this.rootView = rootView;
    this.udAppTitle = udAppTitle;
    this.udIcon = udIcon;
    this.udMessage = udMessage;
    this.udTitle = udTitle;
    this.udTop = udTop;
    this.udUpdate = udUpdate;
    this.udVersionName = udVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // IDs are checked in alphabetical order from ud_app_title to ud_version_name; if ud_icon and
    // ud_update were both missing, the error names ud_icon.
    missingId: {
      id = R.id.ud_app_title;
      TextView udAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (udAppTitle == null) {
        break missingId;
      }

      id = R.id.ud_icon;
      ImageView udIcon = ViewBindings.findChildViewById(rootView, id);
      if (udIcon == null) {
        break missingId;
      }

      id = R.id.ud_message;
      TextView udMessage = ViewBindings.findChildViewById(rootView, id);
      if (udMessage == null) {
        break missingId;
      }

      id = R.id.ud_title;
      TextView udTitle = ViewBindings.findChildViewById(rootView, id);
      if (udTitle == null) {
        break missingId;
      }

      id = R.id.ud_top;
      ImageView udTop = ViewBindings.findChildViewById(rootView, id);
      if (udTop == null) {
        break missingId;
      }

      id = R.id.ud_update;
      ConstraintLayout udUpdate = ViewBindings.findChildViewById(rootView, id);
      if (udUpdate == null) {
        break missingId;
      }

      id = R.id.ud_version_name;
      TextView udVersionName = ViewBindings.findChildViewById(rootView, id);
      if (udVersionName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than the missing-view error.
      return new DialogUpdateBinding((LinearLayout) rootView, udAppTitle, udIcon, udMessage,
          udTitle, udTop, udUpdate, udVersionName);
    }
    // The name comes back as package:id/entry, for example package:id/ud_icon, and is appended to
    // the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
