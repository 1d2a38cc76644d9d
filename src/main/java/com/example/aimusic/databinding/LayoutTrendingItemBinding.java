/*
 * Binds the layout_trending_item layout, whose root is a MaterialCardView, to eight typed
 * descendant views. The inflate overloads create the tree and pass its root to bind. bind finds
 * each child by ID in the order the fields are declared and builds the binding only if all eight
 * exist. Otherwise it throws a NullPointerException naming the first one missing. getRoot returns
 * the card itself, which is separate from the inner ConstraintLayout field.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutTrendingItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, unlike the other bindings here whose root is a ConstraintLayout, so
   * getRoot exposes card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final LinearLayoutCompat contentTrendingLayout;

  @NonNull
  public final ShapeableImageView imgTrendingModel;

  /**
   * A ConstraintLayout found by ID below the card, not the root itself. getRoot and this field
   * refer to different views.
   */
  @NonNull
  public final ConstraintLayout rootLayoutTrendingItem;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtArtistNameTrending;

  @NonNull
  public final TextView txtGenerate;

  @NonNull
  public final TextView txtSongNameTrending;

  /**
   * Private and reached only from bind, which guarantees each of the eight arguments was found.
   */
  private LayoutTrendingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnGenerate, @NonNull LinearLayoutCompat contentTrendingLayout,
      @NonNull ShapeableImageView imgTrendingModel,
      @NonNull ConstraintLayout rootLayoutTrendingItem,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView txtArtistNameTrending,
      @NonNull TextView txtGenerate, @NonNull TextView txtSongNameTrending) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.contentTrendingLayout = contentTrendingLayout;
    this.imgTrendingModel = imgTrendingModel;
    this.rootLayoutTrendingItem = rootLayoutTrendingItem;
    this.shimmerLayout = shimmerLayout;
    this.txtArtistNameTrending = txtArtistNameTrending;
    this.txtGenerate = txtGenerate;
    this.txtSongNameTrending = txtSongNameTrending;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. The caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the View returned is the card, which bind needs. With
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the throw. Since id is reassigned
    // before every search, it keeps the failing ID. Example: if shimmerLayout is absent, the first
    // four lookups succeed, the fifth breaks, and id is R.id.shimmerLayout.
    missingId: {
      id = R.id.btnGenerate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.contentTrendingLayout;
      LinearLayoutCompat contentTrendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTrendingLayout == null) {
        break missingId;
      }

      id = R.id.imgTrendingModel;
      ShapeableImageView imgTrendingModel = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendingModel == null) {
        break missingId;
      }

      id = R.id.rootLayoutTrendingItem;
      // The lookup searches below rootView, so this finds a child with this ID, not the card at
      // the top.
      ConstraintLayout rootLayoutTrendingItem = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutTrendingItem == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtArtistNameTrending;
      TextView txtArtistNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistNameTrending == null) {
        break missingId;
      }

      id = R.id.txtGenerate;
      TextView txtGenerate = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerate == null) {
        break missingId;
      }

      id = R.id.txtSongNameTrending;
      TextView txtSongNameTrending = ViewBindings.findChildViewById(rootView, id);
      if (txtSongNameTrending == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if bind is given a root of another
      // type, even after every child was found.
      return new LayoutTrendingItemBinding((MaterialCardView) rootView, btnGenerate,
          contentTrendingLayout, imgTrendingModel, rootLayoutTrendingItem, shimmerLayout,
          txtArtistNameTrending, txtGenerate, txtSongNameTrending);
    }
    // The resource name converts the numeric ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
