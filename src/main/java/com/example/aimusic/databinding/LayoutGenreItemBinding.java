/*
 * Holds the views of layout_genre_item: a MaterialCardView genreCV, an image imgGenre and a text
 * view txtGenre under a ConstraintLayout root. inflate builds the tree from the layout and gives
 * the root to bind, which checks the three children in that order and builds the holder only when
 * every one is present. A missing child ends binding with a NullPointerException carrying the
 * child's resource name, so the layout's IDs and the holder's lookups must be kept in step when
 * either changes.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGenreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView genreCV;

  @NonNull
  public final AppCompatImageView imgGenre;

  @NonNull
  public final AppCompatTextView txtGenre;

  private LayoutGenreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView genreCV, @NonNull AppCompatImageView imgGenre,
      @NonNull AppCompatTextView txtGenre) {
    this.rootView = rootView;
    this.genreCV = genreCV;
    this.imgGenre = imgGenre;
    this.txtGenre = txtGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_genre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.genreCV;
      // Lookup is by ID alone, so a view with this ID anywhere below rootView, including inside
      // the card, is accepted.
      MaterialCardView genreCV = ViewBindings.findChildViewById(rootView, id);
      if (genreCV == null) {
        break missingId;
      }

      id = R.id.imgGenre;
      AppCompatImageView imgGenre = ViewBindings.findChildViewById(rootView, id);
      if (imgGenre == null) {
        break missingId;
      }

      id = R.id.txtGenre;
      AppCompatTextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      // Binding succeeds as a whole or not at all; no partial holder is ever built.
      return new LayoutGenreItemBinding((ConstraintLayout) rootView, genreCV, imgGenre, txtGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
