/*
 * Binds the layout_name_model_dialog layout to typed references to its two card views and its edit
 * field. inflate builds the tree and calls bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is absent. Instances exist only through bind, so
 * all three public fields are non-null views under the MaterialCardView root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutNameModelDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cancelCV;

  @NonNull
  public final AppCompatEditText edtNameModdel;

  @NonNull
  public final MaterialCardView saveCV;

  /**
   * Private, so the only caller is bind, after it has confirmed that cancelCV, edtNameModdel and
   * saveCV all exist.
   */
  private LayoutNameModelDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cancelCV, @NonNull AppCompatEditText edtNameModdel,
      @NonNull MaterialCardView saveCV) {
    this.rootView = rootView;
    this.cancelCV = cancelCV;
    this.edtNameModdel = edtNameModdel;
    this.saveCV = saveCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root (attachToRoot false) while still taking layout params from
    // parent. Setting attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_name_model_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameModelDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelCV;
      MaterialCardView cancelCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelCV == null) {
        break missingId;
      }

      id = R.id.edtNameModdel;
      AppCompatEditText edtNameModdel = ViewBindings.findChildViewById(rootView, id);
      if (edtNameModdel == null) {
        break missingId;
      }

      id = R.id.saveCV;
      MaterialCardView saveCV = ViewBindings.findChildViewById(rootView, id);
      if (saveCV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root gives
      // ClassCastException.
      return new LayoutNameModelDialogBinding((MaterialCardView) rootView, cancelCV,
          edtNameModdel, saveCV);
    }
    // id names the lookup that failed. If saveCV is absent, the message carries saveCV's resource
    // name, after the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
