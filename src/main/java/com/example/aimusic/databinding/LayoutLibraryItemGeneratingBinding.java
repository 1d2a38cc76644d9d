/*
 * Keeps direct references to the views of the layout_library_item_generating layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up seven child views by id, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. The only constructor is private and is
 * called only from bind, so every public field of an instance points at a real view under the root
 * that getRoot returns.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutLibraryItemGeneratingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so the layout's root element must be a FrameLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout coverAboveLayout;

  @NonNull
  public final ShapeableImageView imgModel;

  @NonNull
  public final LinearLayoutCompat timeGeneratingLayout;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtGenerating;

  @NonNull
  public final TextView txtTimeRemaining;

  @NonNull
  public final TextView txtTitle;

  /**
   * Because this constructor is private, bind is the only way to get an instance, and bind has
   * already checked all seven child views for null before calling it.
   */
  private LayoutLibraryItemGeneratingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coverAboveLayout, @NonNull ShapeableImageView imgModel,
      @NonNull LinearLayoutCompat timeGeneratingLayout, @NonNull TextView txtArtist,
      @NonNull TextView txtGenerating, @NonNull TextView txtTimeRemaining,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.coverAboveLayout = coverAboveLayout;
    this.imgModel = imgModel;
    this.timeGeneratingLayout = timeGeneratingLayout;
    this.txtArtist = txtArtist;
    this.txtGenerating = txtGenerating;
    this.txtTimeRemaining = txtTimeRemaining;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryItemGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root rather than parent, which
   * is the view bind needs; parent is still used to build matching layout params. Attaching is
   * then done by hand. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static LayoutLibraryItemGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_library_item_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibraryItemGeneratingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coverAboveLayout;
      FrameLayout coverAboveLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverAboveLayout == null) {
        break missingId;
      }

      id = R.id.imgModel;
      ShapeableImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.timeGeneratingLayout;
      LinearLayoutCompat timeGeneratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeGeneratingLayout == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtGenerating;
      TextView txtGenerating = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerating == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast here is what enforces the
      // FrameLayout root.
      return new LayoutLibraryItemGeneratingBinding((FrameLayout) rootView, coverAboveLayout,
          imgModel, timeGeneratingLayout, txtArtist, txtGenerating, txtTimeRemaining, txtTitle);
    }
    // id still holds the value last assigned before the break, which is the id whose lookup
    // returned null. For example, if txtArtist is absent, the block stops at the fourth lookup and
    // the message names txtArtist's resource. txtGenerating and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
