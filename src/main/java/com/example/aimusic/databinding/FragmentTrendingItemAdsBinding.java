/*
 * Binds the fragment_trending_item_ads layout, whose root is a FrameLayout with two required
 * children: a FrameLayout and a ShimmerFrameLayout. Inflate builds the tree and bind looks up both
 * children by id. A missing child ends in a NullPointerException that names its id.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentTrendingItemAdsBinding implements ViewBinding {
  /**
   * The root type here is FrameLayout, so getRoot and the final cast in bind use FrameLayout, not
   * ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentTrendingItemAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAds, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand so that bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_trending_item_ads, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingItemAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // nativeAds is checked first, so when both children are missing, the message names
      // nativeAds.
      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new FragmentTrendingItemAdsBinding((FrameLayout) rootView, nativeAds, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
