/*
 * Inflates or binds the onboarding indicator layout and holds typed references to its continue
 * button container, dots indicator and text view. Either inflate overload inflates the layout
 * resource and passes the result to bind. bind looks up each required child by ID and builds the
 * binding, so a binding exists only once every view has been found. Callers place the layout with
 * getRoot and drive it through the public fields.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutIndicatorOnboardingWithAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContinue;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView txtNExt;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private LayoutIndicatorOnboardingWithAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContinue, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView txtNExt) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dotsIndicator = dotsIndicator;
    this.txtNExt = txtNExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorOnboardingWithAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorOnboardingWithAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching stays false
    // here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.layout_indicator_onboarding_with_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorOnboardingWithAdsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the error names its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      FrameLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.txtNExt;
      TextView txtNExt = ViewBindings.findChildViewById(rootView, id);
      if (txtNExt == null) {
        break missingId;
      }

      return new LayoutIndicatorOnboardingWithAdsBinding((ConstraintLayout) rootView, btnContinue,
          dotsIndicator, txtNExt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
