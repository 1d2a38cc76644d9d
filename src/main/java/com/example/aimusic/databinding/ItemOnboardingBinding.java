/*
 * Binds the item_onboarding layout, whose root is a ConstraintLayout holding a single required
 * ImageView. inflate creates the view tree and passes it to bind, which looks up the image by id
 * and throws if it is absent.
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

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOnBoarding;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOnBoarding) {
    this.rootView = rootView;
    this.imgOnBoarding = imgOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout's own ConstraintLayout rather than parent,
    // so bind sees the right root.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // If imgOnBoarding is missing, the break skips the return and falls through to the throw.
    missingId: {
      id = R.id.imgOnBoarding;
      ImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, imgOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
