/*
 * Holds typed references to the layout_trending_vp_item layout: a LinearLayoutCompat, an image
 * view and three text views inside a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind searches for each child by ID in a fixed order, returning a
 * complete binding or throwing with the name of the first absent view.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutTrendingVpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat artistLayout;

  @NonNull
  public final AppCompatImageView imgTrending;

  @NonNull
  public final AppCompatTextView txtTopTrending;

  @NonNull
  public final AppCompatTextView txtTrendingArtist;

  @NonNull
  public final AppCompatTextView txtTrendingName;

  /**
   * Private so bind is the only way in; each parameter is a view bind already found.
   */
  private LayoutTrendingVpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat artistLayout, @NonNull AppCompatImageView imgTrending,
      @NonNull AppCompatTextView txtTopTrending, @NonNull AppCompatTextView txtTrendingArtist,
      @NonNull AppCompatTextView txtTrendingName) {
    this.rootView = rootView;
    this.artistLayout = artistLayout;
    this.imgTrending = imgTrending;
    this.txtTopTrending = txtTopTrending;
    this.txtTrendingArtist = txtTrendingArtist;
    this.txtTrendingName = txtTrendingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are created from the layout's root attributes. The
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout root. Passing true would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_trending_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingVpItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block leaves it pointing at
    // the missing view. Example: if artistLayout and imgTrending exist but txtTopTrending does
    // not, the third check breaks and id is R.id.txtTopTrending.
    missingId: {
      id = R.id.artistLayout;
      LinearLayoutCompat artistLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistLayout == null) {
        break missingId;
      }

      id = R.id.imgTrending;
      AppCompatImageView imgTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgTrending == null) {
        break missingId;
      }

      id = R.id.txtTopTrending;
      AppCompatTextView txtTopTrending = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTrending == null) {
        break missingId;
      }

      id = R.id.txtTrendingArtist;
      AppCompatTextView txtTrendingArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingArtist == null) {
        break missingId;
      }

      id = R.id.txtTrendingName;
      AppCompatTextView txtTrendingName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast additionally requires rootView to be
      // a ConstraintLayout.
      return new LayoutTrendingVpItemBinding((ConstraintLayout) rootView, artistLayout, imgTrending,
          txtTopTrending, txtTrendingArtist, txtTrendingName);
    }
    // getResourceName yields a package:type/entry name, which the exception text reports for the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
