/*
 * Binds the dialog_push_update_required layout, a ConstraintLayout root, to six typed child
 * fields. These are an app icon, two LinearLayouts (llUpdate and llUpdateContent) and three
 * TextViews. It has no ivQuit field, unlike DialogPushUpdateNoRequiredBinding. The inflate
 * overloads inflate unattached, attach by hand when asked, and then call bind. bind checks each id
 * in turn and builds the holder only after all six are found.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogPushUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIconApp;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Present only in this layout, not in the no-required variant; bind treats it as required like
   * the rest.
   */
  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Named txtTitle here, whereas the no-required variant's title field is tvTitle.
   */
  @NonNull
  public final TextView txtTitle;

  private DialogPushUpdateRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIconApp, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateContent, @NonNull TextView tvMessage,
      @NonNull TextView tvVersion, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.llUpdate = llUpdate;
    this.llUpdateContent = llUpdateContent;
    this.tvMessage = tvMessage;
    this.tvVersion = tvVersion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.dialog_push_update_required, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushUpdateRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivIconApp;
      ShapeableImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llUpdateContent;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached once all six lookups have passed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogPushUpdateRequiredBinding((ConstraintLayout) rootView, ivIconApp, llUpdate,
          llUpdateContent, tvMessage, tvVersion, txtTitle);
    }
    // id holds the failed lookup's id. For example, if only txtTitle is absent, the last check
    // breaks out and the message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
