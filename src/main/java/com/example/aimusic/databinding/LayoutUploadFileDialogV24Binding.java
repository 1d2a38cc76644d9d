/*
 * Gives a typed, non-null reference to the round-corner progress bar of a card-rooted upload
 * dialog layout. inflate inflates the layout resource and hands the root to bind, which throws
 * with the progress bar's ID if it is not found.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUploadFileDialogV24Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * Private; reached only from bind after the progress bar lookup succeeded.
   */
  private LayoutUploadFileDialogV24Binding(@NonNull MaterialCardView rootView,
      @NonNull RoundCornerProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadFileDialogV24Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadFileDialogV24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, reaches bind; a parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_upload_file_dialog_v24, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadFileDialogV24Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, or ClassCastException is
      // thrown.
      return new LayoutUploadFileDialogV24Binding((MaterialCardView) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
