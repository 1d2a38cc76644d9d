/*
 * Wraps the layout_upload_songs_dialog tree, whose MaterialCardView root holds one
 * RoundCornerProgressBar. The inflate overloads create the tree and pass it to bind. bind is the
 * only path to the private constructor and throws if the progress bar is absent.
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

public final class LayoutUploadSongsDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  private LayoutUploadSongsDialogBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutUploadSongsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadSongsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned, and parent, if given, only sets its
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_upload_songs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadSongsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; otherwise ClassCastException is
      // thrown.
      return new LayoutUploadSongsDialogBinding((MaterialCardView) rootView, progressBar);
    }
    // There is only one lookup, so reaching this point always means R.id.progressBar was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
