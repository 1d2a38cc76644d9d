/*
 * Binds the fragment_music_a_i layout. Its root ConstraintLayout holds a FragmentContainerView,
 * two included layouts bound through their own binding classes, a card, an image and two text
 * views. inflate produces the tree and hands it to bind. bind resolves each child by ID, builds
 * the nested bindings for bottomBar and layoutToolbar as it reaches them, and passes all results
 * to the private constructor. This class only exposes the container view and adds no fragments to
 * it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMusicAIBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a LayoutBottomNavBarBinding, so the bottom bar's children are reached through it. It
   * is built during bind, before any later lookup runs.
   */
  @NonNull
  public final LayoutBottomNavBarBinding bottomBar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView imgHotAILyrics;

  /**
   * Like bottomBar, held as a nested binding created from the include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final MaterialCardView promptLyricsLayout;

  @NonNull
  public final AppCompatTextView txtAILyrics;

  @NonNull
  public final AppCompatTextView txtAIPrompt;

  private FragmentMusicAIBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomNavBarBinding bottomBar,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull AppCompatImageView imgHotAILyrics, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull MaterialCardView promptLyricsLayout, @NonNull AppCompatTextView txtAILyrics,
      @NonNull AppCompatTextView txtAIPrompt) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fragmentContainerView = fragmentContainerView;
    this.imgHotAILyrics = imgHotAILyrics;
    this.layoutToolbar = layoutToolbar;
    this.promptLyricsLayout = promptLyricsLayout;
    this.txtAILyrics = txtAILyrics;
    this.txtAIPrompt = txtAIPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicAIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicAIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the explicit addView below is the only attach path.
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_a_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicAIBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id set to the failing ID. Only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.bottomBar;
      // The include root is looked up as a plain View first. If it exists,
      // LayoutBottomNavBarBinding.bind then enforces its own required children, and any exception
      // from there propagates before fragmentContainerView is checked.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      LayoutBottomNavBarBinding bindbottomBar = LayoutBottomNavBarBinding.bind(bottomBar);

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imgHotAILyrics;
      AppCompatImageView imgHotAILyrics = ViewBindings.findChildViewById(rootView, id);
      if (imgHotAILyrics == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Same two-step pattern: the include's root must exist here, then LayoutToolbarBinding.bind
      // checks the views inside it.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding bindlayoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.promptLyricsLayout;
      MaterialCardView promptLyricsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLyricsLayout == null) {
        break missingId;
      }

      id = R.id.txtAILyrics;
      AppCompatTextView txtAILyrics = ViewBindings.findChildViewById(rootView, id);
      if (txtAILyrics == null) {
        break missingId;
      }

      id = R.id.txtAIPrompt;
      AppCompatTextView txtAIPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtAIPrompt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentMusicAIBinding((ConstraintLayout) rootView, bindbottomBar,
          fragmentContainerView, imgHotAILyrics, bindlayoutToolbar, promptLyricsLayout, txtAILyrics,
          txtAIPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
