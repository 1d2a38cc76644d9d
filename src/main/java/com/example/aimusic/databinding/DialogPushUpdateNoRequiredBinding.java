/*
 * Binds the dialog_push_update_no_required layout, rooted at a ConstraintLayout, to six typed
 * child fields. Unlike DialogPushUpdateRequiredBinding, it includes an ivQuit image and uses
 * tvTitle, and it has no llUpdateContent. Both inflate overloads inflate unattached and then go
 * through bind. bind checks the six ids in declaration order and returns a holder only when all
 * are present.
 */
package com.example.aimusic.databinding;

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

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPushUpdateNoRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView; a different view class under ivIconApp makes bind throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ShapeableImageView ivIconApp;

  /**
   * The one view this binding has that DialogPushUpdateRequiredBinding lacks.
   */
  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private DialogPushUpdateNoRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIconApp, @NonNull ImageView ivQuit,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.ivQuit = ivQuit;
    this.llUpdate = llUpdate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so nothing outside the inflated tree is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the ConstraintLayout itself and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_push_update_no_required, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUpdateNoRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivIconApp;
      ShapeableImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.ivQuit;
      ImageView ivQuit = ViewBindings.findChildViewById(rootView, id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Looked up as tvTitle here, while the required-update layout uses txtTitle for its title
      // view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogPushUpdateNoRequiredBinding((ConstraintLayout) rootView, ivIconApp, ivQuit,
          llUpdate, tvMessage, tvTitle, tvVersion);
    }
    // Reports only the first absent id. For example, if ivQuit and tvVersion are both absent, the
    // message names ivQuit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
