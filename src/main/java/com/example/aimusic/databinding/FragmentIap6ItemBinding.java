/*
 * Wraps the fragment_iap6_item layout, exposing its thumbnail image, a media3 PlayerView and a
 * MaterialCardView as typed fields. inflate creates the view tree and delegates to bind, which
 * resolves the three children by ID and stops at the first absent one.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentIap6ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Bound as a view only; this class assigns no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialCardView playerViewRoot;

  private FragmentIap6ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull PlayerView playerView,
      @NonNull MaterialCardView playerViewRoot) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.playerView = playerView;
    this.playerViewRoot = playerViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIap6ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIap6ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_iap6_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIap6ItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order imgThumb, playerView, playerViewRoot. If several are absent, the
    // error names the earliest of these.
    missingId: {
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewRoot;
      MaterialCardView playerViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerViewRoot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the type getRoot returns.
      return new FragmentIap6ItemBinding((ConstraintLayout) rootView, imgThumb, playerView,
          playerViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
