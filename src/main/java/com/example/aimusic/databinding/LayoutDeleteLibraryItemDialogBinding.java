/*
 * Gives typed access to the views of R.layout.layout_delete_library_item_dialog: a
 * MaterialCardView root holding two MaterialCardView children, cancelCV and deleteCV. Both inflate
 * overloads pass the inflated root to bind. bind looks up each child by id inside that root and
 * only then calls the private constructor, so a built instance has every field set.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutDeleteLibraryItemDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cancelCV;

  @NonNull
  public final MaterialCardView deleteCV;

  private LayoutDeleteLibraryItemDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cancelCV, @NonNull MaterialCardView deleteCV) {
    this.rootView = rootView;
    this.cancelCV = cancelCV;
    this.deleteCV = deleteCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteLibraryItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container-derived LayoutParams
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteLibraryItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams suited to
    // parent without adding the view. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_delete_library_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteLibraryItemDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.cancelCV;
      MaterialCardView cancelCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelCV == null) {
        break missingId;
      }

      id = R.id.deleteCV;
      MaterialCardView deleteCV = ViewBindings.findChildViewById(rootView, id);
      if (deleteCV == null) {
        break missingId;
      }

      return new LayoutDeleteLibraryItemDialogBinding((MaterialCardView) rootView, cancelCV,
          deleteCV);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
