/*
 * Binds the dialog_max_time layout, a MaterialCardView root with one AppCompatButton, btnOkay.
 * inflate builds the tree and hands it to bind. bind either returns a holder with a non-null
 * btnOkay or throws with the missing id's resource name. The class has the same shape as
 * DialogMinimumTimeBinding but is tied to its own layout resource.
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

public final class DialogMaxTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Sole child reference, final and non-null on any instance.
   */
  @NonNull
  public final AppCompatButton btnOkay;

  private DialogMaxTimeBinding(@NonNull MaterialCardView rootView,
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
  public static DialogMaxTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view passed to bind is the card root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.dialog_max_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a MaterialCardView.
      return new DialogMaxTimeBinding((MaterialCardView) rootView, btnOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
