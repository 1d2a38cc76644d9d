/*
 * Binds layout_genre_groupie_item, a ConstraintLayout whose required children are a RecyclerView,
 * genreRV, and a MaterialTextView, txtGenre. inflate builds the tree and passes its root to bind.
 * bind finds genreRV, then txtGenre, and returns a holder with both, or throws naming the first
 * one not found. The holder only hands out references; setting up genreRV's adapter and layout
 * manager and filling txtGenre are left to the caller.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutGenreGroupieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView genreRV;

  @NonNull
  public final MaterialTextView txtGenre;

  private LayoutGenreGroupieItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView genreRV, @NonNull MaterialTextView txtGenre) {
    this.rootView = rootView;
    this.genreRV = genreRV;
    this.txtGenre = txtGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenreGroupieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenreGroupieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_genre_groupie_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, the same root is both added to parent and returned inside the
      // holder, so the caller must not add it again. A view that already has a parent cannot be
      // added to a second one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenreGroupieItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.genreRV;
      RecyclerView genreRV = ViewBindings.findChildViewById(rootView, id);
      if (genreRV == null) {
        break missingId;
      }

      id = R.id.txtGenre;
      MaterialTextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      return new LayoutGenreGroupieItemBinding((ConstraintLayout) rootView, genreRV, txtGenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
