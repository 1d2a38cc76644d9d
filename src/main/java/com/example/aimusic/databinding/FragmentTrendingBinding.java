/*
 * Gives direct references to the views and included layouts of the fragment_trending layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds thirteen children by id in a fixed order and wraps the four
 * included layouts in their own binding objects. It builds the instance only when every lookup
 * succeeds. The first id that cannot be found stops binding and becomes a NullPointerException
 * naming that id, so a returned instance never holds a null field.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.aimusic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances cannot change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentTrendingBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view; its own root is the view found under R.id.bottomBar.
   */
  @NonNull
  public final LayoutBottomNavBarBinding bottomBar;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout generatingLayout;

  @NonNull
  public final AppCompatImageView imgLimitedOffer;

  /**
   * Two separate included copies of the same layout type, told apart only by their ids, so each
   * gets its own binding instance.
   */
  @NonNull
  public final LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating1;

  @NonNull
  public final LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating2;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager2 sliderViewPager;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat topTrendingTitle;

  @NonNull
  public final RecyclerView trendingRV;

  @NonNull
  public final ViewPager2 trendingViewPager;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomNavBarBinding bottomBar, @NonNull CoordinatorLayout contentLayout,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout generatingLayout,
      @NonNull AppCompatImageView imgLimitedOffer,
      @NonNull LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating1,
      @NonNull LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating2,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ViewPager2 sliderViewPager,
      @NonNull ConstraintLayout titleLayout, @NonNull LinearLayoutCompat topTrendingTitle,
      @NonNull RecyclerView trendingRV, @NonNull ViewPager2 trendingViewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.dotsIndicator = dotsIndicator;
    this.generatingLayout = generatingLayout;
    this.imgLimitedOffer = imgLimitedOffer;
    this.layoutLibraryItemGenerating1 = layoutLibraryItemGenerating1;
    this.layoutLibraryItemGenerating2 = layoutLibraryItemGenerating2;
    this.layoutToolbar = layoutToolbar;
    this.sliderViewPager = sliderViewPager;
    this.titleLayout = titleLayout;
    this.topTrendingTitle = topTrendingTitle;
    this.trendingRV = trendingRV;
    this.trendingViewPager = trendingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are not applied from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so that bind always gets the layout's own root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    // Attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout, because of the cast before construction, and needs
   * every id below to be present under it.
   */
  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so only the first missing one is reported. For example,
      // with dotsIndicator absent, id still holds R.id.dotsIndicator at the break, and later ids
      // are never looked up.
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included layout is bound right away, before the next lookup, so any exception from
      // that nested bind leaves this method before later ids are checked.
      LayoutBottomNavBarBinding binding_bottomBar = LayoutBottomNavBarBinding.bind(bottomBar);

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.generatingLayout;
      FrameLayout generatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatingLayout == null) {
        break missingId;
      }

      id = R.id.imgLimitedOffer;
      AppCompatImageView imgLimitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitedOffer == null) {
        break missingId;
      }

      id = R.id.layoutLibraryItemGenerating1;
      // Held as a plain View because only the nested binding's bind needs it.
      View layoutLibraryItemGenerating1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryItemGenerating1 == null) {
        break missingId;
      }
      LayoutLibraryItemGeneratingBinding binding_layoutLibraryItemGenerating1 = LayoutLibraryItemGeneratingBinding.bind(layoutLibraryItemGenerating1);

      id = R.id.layoutLibraryItemGenerating2;
      View layoutLibraryItemGenerating2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryItemGenerating2 == null) {
        break missingId;
      }
      LayoutLibraryItemGeneratingBinding binding_layoutLibraryItemGenerating2 = LayoutLibraryItemGeneratingBinding.bind(layoutLibraryItemGenerating2);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.sliderViewPager;
      ViewPager2 sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topTrendingTitle;
      LinearLayoutCompat topTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTrendingTitle == null) {
        break missingId;
      }

      id = R.id.trendingRV;
      RecyclerView trendingRV = ViewBindings.findChildViewById(rootView, id);
      if (trendingRV == null) {
        break missingId;
      }

      id = R.id.trendingViewPager;
      ViewPager2 trendingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trendingViewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast relies on the layout's root being
      // a ConstraintLayout.
      return new FragmentTrendingBinding((ConstraintLayout) rootView, binding_bottomBar,
          contentLayout, dotsIndicator, generatingLayout, imgLimitedOffer,
          binding_layoutLibraryItemGenerating1, binding_layoutLibraryItemGenerating2,
          binding_layoutToolbar, sliderViewPager, titleLayout, topTrendingTitle, trendingRV,
          trendingViewPager);
    }
    // Reached only by a break. getResourceName turns the int id into a readable name of the form
    // package:id/entry, for example one ending in id/trendingRV when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
