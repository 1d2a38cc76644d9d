/*
 * Binds the layout_onboarding3_item layout to its single LottieAnimationView. inflate builds the
 * tree and passes the root to bind, which must find lottieView or throw a NullPointerException
 * naming that id. Instances are made only in bind, so lottieView is always a real view under the
 * ConstraintLayout root.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aimusic.R;

public final class LayoutOnboarding3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Private, so lottieView has always passed bind's null check before an instance exists.
   */
  private LayoutOnboarding3ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboarding3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboarding3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the ConstraintLayout itself, which bind
    // casts. Attaching is done afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboarding3ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutOnboarding3ItemBinding((ConstraintLayout) rootView, lottieView);
    }
    // Only one lookup exists, so reaching this line always means lottieView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
