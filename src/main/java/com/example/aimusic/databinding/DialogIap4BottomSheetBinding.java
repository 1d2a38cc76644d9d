/*
 * Holds typed references to the five named children of the dialog_iap4_bottom_sheet layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads lead into bind, which looks up each child
 * under the root in declaration order. It either returns a fully populated holder or throws,
 * naming the first id it could not find. Because the fields are final and bind constructs only
 * after every lookup has succeeded, code using the holder can dereference any field without null
 * checks.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.brinedor.aimusic.ui.custom_view.IapItemsView;

public final class DialogIap4BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  /**
   * Typed as IapItemsView. If the view found under iapItemsLayout is of another class, the
   * assignment in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final IapItemsView iapItemsLayout;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtGetUnlimitedAccess;

  private DialogIap4BottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull IapItemsView iapItemsLayout,
      @NonNull ImageView imgAdditionalLayout, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView txtGetUnlimitedAccess) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.iapItemsLayout = iapItemsLayout;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.txtGetUnlimitedAccess = txtGetUnlimitedAccess;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIap4BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached, and no parent is available
    // to build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIap4BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_iap4_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIap4BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iapItemsLayout;
      IapItemsView iapItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iapItemsLayout == null) {
        break missingId;
      }

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtGetUnlimitedAccess;
      AppCompatTextView txtGetUnlimitedAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtGetUnlimitedAccess == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayoutCompat.
      return new DialogIap4BottomSheetBinding((LinearLayoutCompat) rootView, btnContinue,
          iapItemsLayout, imgAdditionalLayout, imgClose, txtGetUnlimitedAccess);
    }
    // Reached only through a break, so id still holds the failing lookup's value. For example, it
    // holds R.id.imgAdditionalLayout when btnContinue and iapItemsLayout were found but that view
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
