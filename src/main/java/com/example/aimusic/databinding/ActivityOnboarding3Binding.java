/*
 * Holds typed references to the views of the activity_onboarding3 layout so callers reach them
 * without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or hand bind a root that is already inflated. bind checks
 * each required child in a fixed order and throws with the resource name of the first one absent.
 * Otherwise it passes every view to the private constructor, so a returned binding has no null
 * fields. The root must be a ConstraintLayout, and it is exposed both through getRoot and as the
 * public field main.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;

public final class ActivityOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; the layout's root is published under this name as well.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat textOnboardLayout;

  @NonNull
  public final AppCompatTextView txtDescriptionOnboarding;

  @NonNull
  public final AppCompatTextView txtGetStarted;

  @NonNull
  public final AppCompatTextView txtTitleOnboarding;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAds,
      @NonNull RoundCornerProgressBar progressBar, @NonNull LinearLayoutCompat textOnboardLayout,
      @NonNull AppCompatTextView txtDescriptionOnboarding, @NonNull AppCompatTextView txtGetStarted,
      @NonNull AppCompatTextView txtTitleOnboarding, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.nativeAds = nativeAds;
    this.progressBar = progressBar;
    this.textOnboardLayout = textOnboardLayout;
    this.txtDescriptionOnboarding = txtDescriptionOnboarding;
    this.txtGetStarted = txtGetStarted;
    this.txtTitleOnboarding = txtTitleOnboarding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always left false here and done by addView below, so a null parent with attachToParent true
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails at once with a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAds;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which triggers the break.
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textOnboardLayout;
      LinearLayoutCompat textOnboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardLayout == null) {
        break missingId;
      }

      id = R.id.txtDescriptionOnboarding;
      AppCompatTextView txtDescriptionOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionOnboarding == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      AppCompatTextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtTitleOnboarding;
      AppCompatTextView txtTitleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOnboarding == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboarding3Binding((ConstraintLayout) rootView, main, nativeAds,
          progressBar, textOnboardLayout, txtDescriptionOnboarding, txtGetStarted,
          txtTitleOnboarding, viewPager);
    }
    // id still holds the last value assigned before the break: if progressBar is the first view
    // absent, the message reads Missing required view with ID: followed by a name of the form
    // package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
