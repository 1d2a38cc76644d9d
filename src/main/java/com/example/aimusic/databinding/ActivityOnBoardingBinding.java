/*
 * Gives typed, non-null access to eleven views of the activity_on_boarding layout, among them a
 * ViewPager2, a TabLayout, a MaterialCardView and several containers and text views. Callers get
 * an instance from inflate, which inflates the layout and forwards to bind, or they call bind on
 * an already inflated root. bind looks up each id under the root in a fixed order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find, never a partial result. The root must be a ConstraintLayout, since it is cast to one.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ConstraintLayout rather than a generic View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final ConstraintLayout contentOnBoardingLayout;

  @NonNull
  public final FrameLayout continueFrameLayout;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final FrameLayout nativeOnBoardingAdsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView txtContinue;

  @NonNull
  public final MaterialTextView txtOnBoardingContent;

  @NonNull
  public final MaterialTextView txtOnBoardingTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so the only way to get an instance is through bind, which has checked each argument.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull MaterialCardView btnContinue,
      @NonNull ConstraintLayout contentOnBoardingLayout,
      @NonNull FrameLayout continueFrameLayout, @NonNull ConstraintLayout continueLayout,
      @NonNull FrameLayout nativeOnBoardingAdsLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView txtContinue, @NonNull MaterialTextView txtOnBoardingContent,
      @NonNull MaterialTextView txtOnBoardingTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnContinue = btnContinue;
    this.contentOnBoardingLayout = contentOnBoardingLayout;
    this.continueFrameLayout = continueFrameLayout;
    this.continueLayout = continueLayout;
    this.nativeOnBoardingAdsLayout = nativeOnBoardingAdsLayout;
    this.tabLayout = tabLayout;
    this.txtContinue = txtContinue;
    this.txtOnBoardingContent = txtOnBoardingContent;
    this.txtOnBoardingTitle = txtOnBoardingTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root itself. With true, inflate
    // would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path after the block knows which id failed.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw below.
    missingId: {
      // Lookup order follows the field order. If both adsLayout and viewPager2 were missing, only
      // adsLayout would be reported.
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The lookup's result is assigned to MaterialCardView here, so a view of a different type
      // under this id fails with ClassCastException.
      MaterialCardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contentOnBoardingLayout;
      ConstraintLayout contentOnBoardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentOnBoardingLayout == null) {
        break missingId;
      }

      id = R.id.continueFrameLayout;
      FrameLayout continueFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueFrameLayout == null) {
        break missingId;
      }

      id = R.id.continueLayout;
      ConstraintLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.nativeOnBoardingAdsLayout;
      FrameLayout nativeOnBoardingAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeOnBoardingAdsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      MaterialTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingContent;
      MaterialTextView txtOnBoardingContent = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingContent == null) {
        break missingId;
      }

      id = R.id.txtOnBoardingTitle;
      MaterialTextView txtOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnBoardingTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, adsLayout, btnContinue,
          contentOnBoardingLayout, continueFrameLayout, continueLayout, nativeOnBoardingAdsLayout,
          tabLayout, txtContinue, txtOnBoardingContent, txtOnBoardingTitle, viewPager2);
    }
    // getResourceName gives the resource name for the failed id, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
