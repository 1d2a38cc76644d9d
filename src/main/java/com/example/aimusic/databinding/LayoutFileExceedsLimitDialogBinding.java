/*
 * Holds the views of layout_file_exceeds_limit_dialog, whose root is a MaterialCardView containing
 * a second card, okayCV. inflate builds the tree and passes the root to bind, which finds okayCV
 * by ID and returns a holder, or throws naming okayCV when it is absent. getRoot and the public
 * field have the same type but refer to different views.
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

public final class LayoutFileExceedsLimitDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView okayCV;

  private LayoutFileExceedsLimitDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView okayCV) {
    this.rootView = rootView;
    this.okayCV = okayCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileExceedsLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller is responsible for attaching the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileExceedsLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_exceeds_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileExceedsLimitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.okayCV;
      MaterialCardView okayCV = ViewBindings.findChildViewById(rootView, id);
      if (okayCV == null) {
        break missingId;
      }

      // Reached only when okayCV was found; the cast then requires the layout's root to be a
      // MaterialCardView as well.
      return new LayoutFileExceedsLimitDialogBinding((MaterialCardView) rootView, okayCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
