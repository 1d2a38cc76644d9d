/*
 * Binds the specified-time dialog layout, a MaterialCardView holding one MaterialTextView. inflate
 * creates the tree and bind finds txtTryAgain, throwing with its resource name when the view is
 * not present.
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
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSpecifiedTimeDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView txtTryAgain;

  private LayoutSpecifiedTimeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView txtTryAgain) {
    this.rootView = rootView;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecifiedTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the card is created detached and its layout attributes have no
    // container to be resolved against until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecifiedTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added with an
    // explicit addView.
    View root = inflater.inflate(R.layout.layout_specified_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecifiedTimeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, a failure can only name txtTryAgain.
    missingId: {
      id = R.id.txtTryAgain;
      MaterialTextView txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      // The root view passed in must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new LayoutSpecifiedTimeDialogBinding((MaterialCardView) rootView, txtTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
