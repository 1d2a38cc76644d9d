/*
 * Binds the fragment_trending_item_detail layout, a ConstraintLayout holding an included layout
 * and a ProgressBar. bind finds the included view and wraps it at once in its own
 * LayoutItemTrendingDetailBinding. It then finds the progress bar, and builds the instance only
 * when both exist. The first absent id is reported by name through a NullPointerException.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentTrendingItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under R.id.layoutItemTrendingDetail.
   */
  @NonNull
  public final LayoutItemTrendingDetailBinding layoutItemTrendingDetail;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentTrendingItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemTrendingDetailBinding layoutItemTrendingDetail,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutItemTrendingDetail = layoutItemTrendingDetail;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_trending_item_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingItemDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutItemTrendingDetail;
      // Held as a plain View because only the nested binding's bind needs it.
      View layoutItemTrendingDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTrendingDetail == null) {
        break missingId;
      }
      // Runs before the progressBar lookup, so an exception from the nested bind ends this method
      // first, and a missing progressBar is detected only after the included layout has been
      // bound.
      LayoutItemTrendingDetailBinding binding_layoutItemTrendingDetail = LayoutItemTrendingDetailBinding.bind(layoutItemTrendingDetail);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentTrendingItemDetailBinding((ConstraintLayout) rootView,
          binding_layoutItemTrendingDetail, progressBar);
    }
    // id still holds whichever lookup failed, for example R.id.progressBar when only the progress
    // bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
