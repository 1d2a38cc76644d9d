/*
 * Wraps a LinearLayout notification layout; the binding keeps only the root and looks up no
 * children. inflate builds the tree unattached, adds it to the parent if asked, and calls bind.
 * bind only checks the root for null and casts it.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.aimusic.R;

public final class LayoutCustomConvertingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomConvertingNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomConvertingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomConvertingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_converting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomConvertingNotificationBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root is reported as a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new LayoutCustomConvertingNotificationBinding((LinearLayout) rootView);
  }
}
