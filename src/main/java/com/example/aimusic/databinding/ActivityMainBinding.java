/*
 * Binds the activity_main layout: two FrameLayout containers and an included bottom bar. The
 * bottom bar's subtree is wrapped in its own LayoutBottomNavBarBinding, so callers reach its views
 * through the bottomBar field. inflate inflates the layout and calls bind, which looks up each id
 * in turn and throws a NullPointerException naming the first missing one.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerCollapsibleHomeLayout;

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * Nested binding for the included layout, built by bind from the view found under the bottomBar
   * id.
   */
  @NonNull
  public final LayoutBottomNavBarBinding bottomBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerCollapsibleHomeLayout, @NonNull FrameLayout bannerLayout,
      @NonNull LayoutBottomNavBarBinding bottomBar) {
    this.rootView = rootView;
    this.bannerCollapsibleHomeLayout = bannerCollapsibleHomeLayout;
    this.bannerLayout = bannerLayout;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. Attaching, when asked for,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name it.
    int id;
    missingId: {
      id = R.id.bannerCollapsibleHomeLayout;
      FrameLayout bannerCollapsibleHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapsibleHomeLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Looked up as a plain View; the check here only ensures the view exists before its subtree
      // is bound.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutBottomNavBarBinding.bind never receives null.
      LayoutBottomNavBarBinding binding_bottomBar = LayoutBottomNavBarBinding.bind(bottomBar);

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerCollapsibleHomeLayout,
          bannerLayout, binding_bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
