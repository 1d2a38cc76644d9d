/*
 * Binds the dialog_loading_file_generate layout: a MaterialCardView root holding a single
 * RoundCornerProgressBar under the id progressBar. The inflate overloads create the view tree and
 * pass it to bind. bind returns a holder only when that progress bar is found, so progressBar is
 * never null on an instance.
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

public final class DialogLoadingFileGenerateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child reference; callers reach the progress bar through this field, while the card
   * itself comes from getRoot.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  private DialogLoadingFileGenerateBinding(@NonNull MaterialCardView rootView,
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
  public static DialogLoadingFileGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingFileGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_file_generate, parent, false);
    // Attaching is done here rather than by the inflater, so the binding always wraps the layout's
    // own root. A null parent with attachToParent true throws at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingFileGenerateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, otherwise ClassCastException
      // is thrown.
      return new DialogLoadingFileGenerateBinding((MaterialCardView) rootView, progressBar);
    }
    // With a single lookup, progressBar is the only id that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
