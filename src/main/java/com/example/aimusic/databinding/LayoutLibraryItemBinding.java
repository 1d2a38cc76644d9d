/*
 * Binds a library list item whose LinearLayoutCompat root holds a card, a three-dots image,
 * another container and three included sub-layouts. Plain child views are found by ID and stored
 * directly. Each included layout is found as a View and wrapped by its own binding class, so
 * callers reach its children through a nested binding field. bind checks the six IDs in order and
 * builds the item only when every one of them resolves.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLibraryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgThreeDots;

  /**
   * Nested binding for the included layout at R.id.itemLayout, created from the found view in bind
   * rather than inflated separately.
   */
  @NonNull
  public final LayoutCoverProcessingItemBinding itemLayout;

  @NonNull
  public final MaterialCardView layoutLibraryItem;

  /**
   * Like itemLayout, this field and shareLayout hold binding objects rather than views.
   */
  @NonNull
  public final LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating;

  @NonNull
  public final LayoutShareBinding shareLayout;

  @NonNull
  public final LinearLayoutCompat shareToLayout;

  private LayoutLibraryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgThreeDots, @NonNull LayoutCoverProcessingItemBinding itemLayout,
      @NonNull MaterialCardView layoutLibraryItem,
      @NonNull LayoutLibraryItemGeneratingBinding layoutLibraryItemGenerating,
      @NonNull LayoutShareBinding shareLayout, @NonNull LinearLayoutCompat shareToLayout) {
    this.rootView = rootView;
    this.imgThreeDots = imgThreeDots;
    this.itemLayout = itemLayout;
    this.layoutLibraryItem = layoutLibraryItem;
    this.layoutLibraryItemGenerating = layoutLibraryItemGenerating;
    this.shareLayout = shareLayout;
    this.shareToLayout = shareToLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_library_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the error names its ID.
    int id;
    missingId: {
      id = R.id.imgThreeDots;
      ImageView imgThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (imgThreeDots == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // Included layouts are looked up as plain View because the binding wraps them next; only a
      // null result breaks out here.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before later IDs are checked, so an exception
      // from the nested bind surfaces ahead of any missing shareToLayout.
      LayoutCoverProcessingItemBinding binditemLayout = LayoutCoverProcessingItemBinding.bind(itemLayout);

      id = R.id.layoutLibraryItem;
      MaterialCardView layoutLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryItem == null) {
        break missingId;
      }

      id = R.id.layoutLibraryItemGenerating;
      View layoutLibraryItemGenerating = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryItemGenerating == null) {
        break missingId;
      }
      LayoutLibraryItemGeneratingBinding bindlayoutLibraryItemGenerating = LayoutLibraryItemGeneratingBinding.bind(layoutLibraryItemGenerating);

      id = R.id.shareLayout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // shareLayout is wrapped as LayoutShareBinding, while the separate shareToLayout below stays
      // a plain LinearLayoutCompat.
      LayoutShareBinding bindshareLayout = LayoutShareBinding.bind(shareLayout);

      id = R.id.shareToLayout;
      LinearLayoutCompat shareToLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareToLayout == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, into the constructor; the root
      // cast requires a LinearLayoutCompat.
      return new LayoutLibraryItemBinding((LinearLayoutCompat) rootView, imgThreeDots,
          binditemLayout, layoutLibraryItem, bindlayoutLibraryItemGenerating,
          bindshareLayout, shareToLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
