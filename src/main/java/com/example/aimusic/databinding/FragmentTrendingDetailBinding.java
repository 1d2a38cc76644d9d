/*
 * Binds the fragment_trending_detail layout. The inflate overloads build its view tree and pass
 * the root to bind, which looks up nine child views by id in a fixed order and returns an instance
 * holding them all. None of these children is an included layout, so every field is a plain view
 * and no nested bind runs. A missing id ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.aimusic.R;

/**
 * Instances cannot change; the private constructor is reached only from bind, after all nine
 * lookups return non-null.
 */
public final class FragmentTrendingDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  /**
   * imgBack is typed as AppCompatImageView while imgHand is a plain ImageView. Each lookup's
   * declared type must match the view in the layout, or the assignment in bind fails at runtime
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat swipeUpLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtSwipeUp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTrendingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgHand, @NonNull ProgressBar progressBar,
      @NonNull LinearLayoutCompat swipeUpLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView txtSwipeUp, @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.imgBack = imgBack;
    this.imgHand = imgHand;
    this.progressBar = progressBar;
    this.swipeUpLayout = swipeUpLayout;
    this.titleLayout = titleLayout;
    this.txtSwipeUp = txtSwipeUp;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params fit the parent while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_trending_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both imgBack and viewPager are absent,
      // only imgBack is named, because its break comes first.
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeUpLayout;
      LinearLayoutCompat swipeUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtSwipeUp;
      TextView txtSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeUp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // takes the place of the missing-view error.
      return new FragmentTrendingDetailBinding((ConstraintLayout) rootView, bannerAds, imgBack,
          imgHand, progressBar, swipeUpLayout, titleLayout, txtSwipeUp, txtTitle, viewPager);
    }
    // Converts the id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
