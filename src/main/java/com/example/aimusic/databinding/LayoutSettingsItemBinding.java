/*
 * Wraps the settings row layout in a typed holder. inflate builds the view tree and passes its
 * root to bind, which finds the forward image, the icon image and the label text by id and stores
 * them in final fields. Callers either inflate a new row or bind one that already exists, then use
 * the public fields and getRoot.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final ImageView imgIconSetting;

  @NonNull
  public final TextView txtSettings;

  private LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgForward, @NonNull ImageView imgIconSetting,
      @NonNull TextView txtSettings) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgIconSetting = imgIconSetting;
    this.txtSettings = txtSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // when attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the search, so a break leaves id naming the first
    // view not found; if imgIconSetting is absent, imgForward is found first and the exception
    // names the imgIconSetting resource.
    missingId: {
      id = R.id.imgForward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.imgIconSetting;
      ImageView imgIconSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSetting == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException
      // after all three children were found.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, imgForward, imgIconSetting,
          txtSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
