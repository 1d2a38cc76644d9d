/*
 * Gives typed access to the two views of fragment_slider_ads, whose root is a FrameLayout. inflate
 * builds the tree and calls bind, which looks up nativeAds and then shimmerLayout by id and
 * throws, naming the first one that is missing, before the private constructor stores them.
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

public final class FragmentSliderAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentSliderAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeAds,
      @NonNull ShimmerFrameLayout shimmerLayout) {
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
  public static FragmentSliderAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slider_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The generic result is cast here, so a view with this id that is not a ShimmerFrameLayout
      // raises ClassCastException rather than returning null.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root of the layout must be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentSliderAdsBinding((FrameLayout) rootView, nativeAds, shimmerLayout);
    }
    // nativeAds is checked first, so with both views absent the message names nativeAds, e.g.
    // com.example.aimusic:id/nativeAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
