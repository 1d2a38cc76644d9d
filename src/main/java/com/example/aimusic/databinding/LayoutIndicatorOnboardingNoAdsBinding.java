/*
 * Binds layout_indicator_onboarding_no_ads, a LinearLayoutCompat with a ConstraintLayout
 * container, a DotsIndicator from the viewpagerdotsindicator library and a text view. Both inflate
 * overloads go through bind, which finds the three children by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutIndicatorOnboardingNoAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView txtNext;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private LayoutIndicatorOnboardingNoAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dotsIndicator = dotsIndicator;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorOnboardingNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorOnboardingNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_indicator_onboarding_no_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorOnboardingNoAdsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, with id still set to the ID that was missing.
    missingId: {
      id = R.id.btnContinue;
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Found as a DotsIndicator, so the view with this ID must be of that type or a subclass for
      // the later code to work.
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new LayoutIndicatorOnboardingNoAdsBinding((LinearLayoutCompat) rootView, btnContinue,
          dotsIndicator, txtNext);
    }
    // If txtNext alone were missing, btnContinue and dotsIndicator are found, the third lookup
    // breaks out, and the message names txtNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
