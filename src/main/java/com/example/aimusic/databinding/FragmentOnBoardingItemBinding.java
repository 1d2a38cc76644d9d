/*
 * Binds the fragment_on_boarding_item layout, which holds two included page layouts, each wrapped
 * in its own binding, a media3 PlayerView and a FrameLayout. inflate builds the tree and calls
 * bind. bind resolves children in the order layoutPage1, layoutPage2, playerView, playerViewLayout
 * and throws at the first missing one.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentOnBoardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both page bindings are built in bind before the player views are checked. A missing view
   * inside either included layout therefore surfaces before playerView or playerViewLayout is
   * looked up.
   */
  @NonNull
  public final LayoutOnboarding2Page1Binding layoutPage1;

  @NonNull
  public final LayoutOnboarding2Page2Binding layoutPage2;

  /**
   * Bound as a view only; this class attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout playerViewLayout;

  private FragmentOnBoardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOnboarding2Page1Binding layoutPage1,
      @NonNull LayoutOnboarding2Page2Binding layoutPage2, @NonNull PlayerView playerView,
      @NonNull FrameLayout playerViewLayout) {
    this.rootView = rootView;
    this.layoutPage1 = layoutPage1;
    this.layoutPage2 = layoutPage2;
    this.playerView = playerView;
    this.playerViewLayout = playerViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutPage1;
      View layoutPage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage1 == null) {
        break missingId;
      }
      // The nested bind runs on the include's root right after it is found, and throws on its own
      // missing children.
      LayoutOnboarding2Page1Binding bindlayoutPage1 = LayoutOnboarding2Page1Binding.bind(layoutPage1);

      id = R.id.layoutPage2;
      View layoutPage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage2 == null) {
        break missingId;
      }
      LayoutOnboarding2Page2Binding bindlayoutPage2 = LayoutOnboarding2Page2Binding.bind(layoutPage2);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewLayout;
      FrameLayout playerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type raises
      // ClassCastException rather than the missing-view message.
      return new FragmentOnBoardingItemBinding((ConstraintLayout) rootView, bindlayoutPage1,
          bindlayoutPage2, playerView, playerViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
