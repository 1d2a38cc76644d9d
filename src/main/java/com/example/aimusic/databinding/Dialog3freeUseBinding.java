/*
 * Wraps an inflated dialog_3free_use view and its four child views. inflate() inflates the layout
 * and optionally attaches it, then bind() looks up frUpgrade, frWatchAds, ivClose and tvYouHave by
 * ID and builds the binding. If any of them is absent, bind() fails with that view's resource
 * name.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.dialog_3free_use, the uses-left prompt of FreeUseDialog; all four child
 * fields are required and the root must be a MaterialCardView.
 */
public final class Dialog3freeUseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout frUpgrade;

  @NonNull
  public final FrameLayout frWatchAds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvYouHave;

  private Dialog3freeUseBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout frUpgrade,
      @NonNull FrameLayout frWatchAds, @NonNull ImageView ivClose, @NonNull TextView tvYouHave) {
    this.rootView = rootView;
    this.frUpgrade = frUpgrade;
    this.frWatchAds = frWatchAds;
    this.ivClose = ivClose;
    this.tvYouHave = tvYouHave;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3freeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent to resolve its layout_ attributes
    // against, so the caller sets its layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3freeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate and adds the view itself, so the result is the inflated root, not
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_3free_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3freeUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so after a break it names the view that was not
    // found; the block is left at the first missing view.
    missingId: {
      id = R.id.frUpgrade;
      // findChildViewById searches below rootView, not rootView itself; each of these views is
      // required, so a null ends the lookup.
      FrameLayout frUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (frUpgrade == null) {
        break missingId;
      }

      id = R.id.frWatchAds;
      FrameLayout frWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (frWatchAds == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvYouHave;
      TextView tvYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHave == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-ID error.
      return new Dialog3freeUseBinding((MaterialCardView) rootView, frUpgrade, frWatchAds,
          ivClose, tvYouHave);
    }
    // Example: if ivClose is absent, id is R.id.ivClose here, and the message ends with its full
    // resource name in the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
