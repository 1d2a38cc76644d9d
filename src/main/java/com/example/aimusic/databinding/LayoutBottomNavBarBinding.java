/*
 * Wraps the bottom navigation bar layout and exposes four item containers, five images and five
 * text views as typed fields on a ConstraintLayout root. inflate creates the view tree without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind resolves the fourteen
 * child IDs one after another, then either constructs the binding or throws for the first missing
 * one. The constructor is private, so callers only see fields that bind has filled.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat coverAILayout;

  @NonNull
  public final AppCompatImageView imgCoverAIItem;

  @NonNull
  public final AppCompatImageView imgLibraryItem;

  @NonNull
  public final AppCompatImageView imgMusicAIItem;

  @NonNull
  public final AppCompatImageView imgNewMusicAI;

  @NonNull
  public final AppCompatImageView imgTrendingItem;

  @NonNull
  public final LinearLayoutCompat libraryLayout;

  /**
   * musicAILayout is a ConstraintLayout while the other three containers are LinearLayoutCompat.
   * Each declared type must match the view with that ID, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout musicAILayout;

  @NonNull
  public final LinearLayoutCompat trendingLayout;

  @NonNull
  public final TextView txtCountLibraryItem;

  @NonNull
  public final TextView txtCoverAIItem;

  @NonNull
  public final TextView txtLibraryItem;

  @NonNull
  public final TextView txtMusicAIItem;

  @NonNull
  public final TextView txtTrendingItem;

  /**
   * Parameter order must line up with the argument order at the single call in bind. Many
   * parameters share a type, so a swap would still compile and would bind the wrong view to a
   * field.
   */
  private LayoutBottomNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat coverAILayout, @NonNull AppCompatImageView imgCoverAIItem,
      @NonNull AppCompatImageView imgLibraryItem, @NonNull AppCompatImageView imgMusicAIItem,
      @NonNull AppCompatImageView imgNewMusicAI, @NonNull AppCompatImageView imgTrendingItem,
      @NonNull LinearLayoutCompat libraryLayout, @NonNull ConstraintLayout musicAILayout,
      @NonNull LinearLayoutCompat trendingLayout, @NonNull TextView txtCountLibraryItem,
      @NonNull TextView txtCoverAIItem, @NonNull TextView txtLibraryItem,
      @NonNull TextView txtMusicAIItem, @NonNull TextView txtTrendingItem) {
    this.rootView = rootView;
    this.coverAILayout = coverAILayout;
    this.imgCoverAIItem = imgCoverAIItem;
    this.imgLibraryItem = imgLibraryItem;
    this.imgMusicAIItem = imgMusicAIItem;
    this.imgNewMusicAI = imgNewMusicAI;
    this.imgTrendingItem = imgTrendingItem;
    this.libraryLayout = libraryLayout;
    this.musicAILayout = musicAILayout;
    this.trendingLayout = trendingLayout;
    this.txtCountLibraryItem = txtCountLibraryItem;
    this.txtCoverAIItem = txtCoverAIItem;
    this.txtLibraryItem = txtLibraryItem;
    this.txtMusicAIItem = txtMusicAIItem;
    this.txtTrendingItem = txtTrendingItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // ConstraintLayout. Attaching is left to addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both imgLibraryItem
    // and txtTrendingItem are absent, the third lookup breaks first. id still holds
    // R.id.imgLibraryItem, and the exception names only that view.
    missingId: {
      id = R.id.coverAILayout;
      LinearLayoutCompat coverAILayout = ViewBindings.findChildViewById(rootView, id);
      if (coverAILayout == null) {
        break missingId;
      }

      id = R.id.imgCoverAIItem;
      AppCompatImageView imgCoverAIItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverAIItem == null) {
        break missingId;
      }

      id = R.id.imgLibraryItem;
      AppCompatImageView imgLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLibraryItem == null) {
        break missingId;
      }

      id = R.id.imgMusicAIItem;
      AppCompatImageView imgMusicAIItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicAIItem == null) {
        break missingId;
      }

      id = R.id.imgNewMusicAI;
      AppCompatImageView imgNewMusicAI = ViewBindings.findChildViewById(rootView, id);
      if (imgNewMusicAI == null) {
        break missingId;
      }

      id = R.id.imgTrendingItem;
      AppCompatImageView imgTrendingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendingItem == null) {
        break missingId;
      }

      id = R.id.libraryLayout;
      LinearLayoutCompat libraryLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryLayout == null) {
        break missingId;
      }

      id = R.id.musicAILayout;
      ConstraintLayout musicAILayout = ViewBindings.findChildViewById(rootView, id);
      if (musicAILayout == null) {
        break missingId;
      }

      id = R.id.trendingLayout;
      LinearLayoutCompat trendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendingLayout == null) {
        break missingId;
      }

      id = R.id.txtCountLibraryItem;
      TextView txtCountLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCountLibraryItem == null) {
        break missingId;
      }

      id = R.id.txtCoverAIItem;
      TextView txtCoverAIItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverAIItem == null) {
        break missingId;
      }

      id = R.id.txtLibraryItem;
      TextView txtLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (txtLibraryItem == null) {
        break missingId;
      }

      id = R.id.txtMusicAIItem;
      TextView txtMusicAIItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicAIItem == null) {
        break missingId;
      }

      id = R.id.txtTrendingItem;
      TextView txtTrendingItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast fails if the passed view is not
      // a ConstraintLayout.
      return new LayoutBottomNavBarBinding((ConstraintLayout) rootView, coverAILayout,
          imgCoverAIItem, imgLibraryItem, imgMusicAIItem, imgNewMusicAI, imgTrendingItem,
          libraryLayout, musicAILayout, trendingLayout, txtCountLibraryItem, txtCoverAIItem,
          txtLibraryItem, txtMusicAIItem, txtTrendingItem);
    }
    // The local variable can share the label's name because Java keeps labels and variables in
    // separate namespaces. getResourceName turns the saved ID into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
