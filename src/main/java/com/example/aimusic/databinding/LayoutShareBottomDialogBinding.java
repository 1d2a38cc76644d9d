/*
 * Binds the share bottom sheet, a FrameLayout that holds a close image and an included share
 * section. bind finds the close image, then finds the root of the included section as a plain View
 * and binds it with LayoutShareBinding. The share rows and labels are therefore reached through
 * layoutShareLayout rather than as fields of this class.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested binding; its views are read as layoutShareLayout.facebookLayout,
   * layoutShareLayout.txtOthers and so on.
   */
  @NonNull
  public final LayoutShareBinding layoutShareLayout;

  private LayoutShareBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull LayoutShareBinding layoutShareLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutShareLayout = layoutShareLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutShareLayout;
      // A plain View is enough here because this class needs only the include's id;
      // LayoutShareBinding.bind checks the inner views and the root type.
      View layoutShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareLayout == null) {
        break missingId;
      }
      // This call can throw on its own, and its message then names an id from the share layout,
      // not from this layout, when the included tree is missing one of its ten views.
      LayoutShareBinding binding_layoutShareLayout = LayoutShareBinding.bind(layoutShareLayout);

      return new LayoutShareBottomDialogBinding((FrameLayout) rootView, imgClose,
          binding_layoutShareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
