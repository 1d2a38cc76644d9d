/*
 * Binds the dialog_minimum_time layout, whose MaterialCardView root holds a single AppCompatButton
 * found under btnOkay. Both inflate overloads delegate to bind after inflating. bind produces a
 * holder only when the button exists, and otherwise throws a NullPointerException naming btnOkay.
 * It mirrors DialogMaxTimeBinding except for the layout resource it inflates.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogMinimumTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child view held; since bind throws when it is absent, callers need no null check.
   */
  @NonNull
  public final AppCompatButton btnOkay;

  private DialogMinimumTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnOkay) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinimumTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinimumTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so a supplied parent only shapes layout parameters
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_minimum_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinimumTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a layout with a different root type throws
      // ClassCastException.
      return new DialogMinimumTimeBinding((MaterialCardView) rootView, btnOkay);
    }
    // Only btnOkay can be named here, because it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
