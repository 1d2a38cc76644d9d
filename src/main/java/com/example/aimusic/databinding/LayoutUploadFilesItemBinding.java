/*
 * Gives typed, non-null references to a ConstraintLayout-rooted list item holding a file icon, a
 * tick image and text views for file name and type. inflate inflates the item layout and passes
 * its root to bind; bind can also wrap a root inflated elsewhere or nested inside another layout.
 * bind looks up the four children in a fixed order and builds the object only when all were found,
 * otherwise it throws naming the first missing ID.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutUploadFilesItemBinding implements ViewBinding {
  /**
   * Unlike the card-rooted layouts, this root is a ConstraintLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconFile;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final MaterialTextView txtFileName;

  @NonNull
  public final MaterialTextView txtFileType;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private LayoutUploadFilesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconFile, @NonNull ImageView imgTick,
      @NonNull MaterialTextView txtFileName, @NonNull MaterialTextView txtFileType) {
    this.rootView = rootView;
    this.imgIconFile = imgIconFile;
    this.imgTick = imgTick;
    this.txtFileName = txtFileName;
    this.txtFileType = txtFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the item root; when a parent is given it only supplies layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.layout_upload_files_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadFilesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.imgIconFile;
      ImageView imgIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFile == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      MaterialTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileType;
      MaterialTextView txtFileType = ViewBindings.findChildViewById(rootView, id);
      if (txtFileType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new LayoutUploadFilesItemBinding((ConstraintLayout) rootView, imgIconFile, imgTick,
          txtFileName, txtFileType);
    }
    // id is the first ID whose lookup failed; later IDs are never looked up, so only that one is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
