/*
 * Holds references to the activity_on_boarding2 layout: a ViewPager2, a text view, two FrameLayout
 * containers and two included indicator layouts, each wrapped in its own nested binding. bind
 * checks the ids in a fixed order and binds each included layout as soon as its view is found. It
 * throws a NullPointerException naming the first missing id. As in the other screens, main is the
 * root ConstraintLayout itself rather than a child.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.aimusic.R;

public final class ActivityOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout indicatorLayout;

  /**
   * Both indicator variants are required: bind fails if either included layout is absent, so the
   * layout must contain both.
   */
  @NonNull
  public final LayoutIndicatorOnboardingNoAdsBinding indicatorLayoutNoAds;

  @NonNull
  public final LayoutIndicatorOnboardingWithAdsBinding indicatorLayoutWithAds;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView txtContentOnboardingPage3;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOnBoarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout indicatorLayout,
      @NonNull LayoutIndicatorOnboardingNoAdsBinding indicatorLayoutNoAds,
      @NonNull LayoutIndicatorOnboardingWithAdsBinding indicatorLayoutWithAds,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAds,
      @NonNull TextView txtContentOnboardingPage3, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorLayoutNoAds = indicatorLayoutNoAds;
    this.indicatorLayoutWithAds = indicatorLayoutWithAds;
    this.main = main;
    this.nativeAds = nativeAds;
    this.txtContentOnboardingPage3 = txtContentOnboardingPage3;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot false keeps the returned view as
    // the layout root for bind.
    View root = inflater.inflate(R.layout.activity_on_boarding2, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoarding2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorLayout;
      FrameLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicatorLayoutNoAds;
      // Found as a plain View, then handed to the nested binding's bind only after the null check.
      View indicatorLayoutNoAds = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayoutNoAds == null) {
        break missingId;
      }
      // Bound before the next lookup. If the with-ads indicator turns out to be missing, this
      // nested binding is simply dropped when the exception is thrown.
      LayoutIndicatorOnboardingNoAdsBinding binding_indicatorLayoutNoAds = LayoutIndicatorOnboardingNoAdsBinding.bind(indicatorLayoutNoAds);

      id = R.id.indicatorLayoutWithAds;
      View indicatorLayoutWithAds = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayoutWithAds == null) {
        break missingId;
      }
      LayoutIndicatorOnboardingWithAdsBinding binding_indicatorLayoutWithAds = LayoutIndicatorOnboardingWithAdsBinding.bind(indicatorLayoutWithAds);

      // No lookup for main. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.txtContentOnboardingPage3;
      TextView txtContentOnboardingPage3 = ViewBindings.findChildViewById(rootView, id);
      if (txtContentOnboardingPage3 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityOnBoarding2Binding((ConstraintLayout) rootView, indicatorLayout,
          binding_indicatorLayoutNoAds, binding_indicatorLayoutWithAds, main, nativeAds,
          txtContentOnboardingPage3, viewPager2);
    }
    // id still holds the last attempted lookup, so the message names the failed view. For example,
    // if only viewPager2 were missing, its resource name would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
