/*
 * Wraps a card-rooted dialog layout holding a YouTube player view, two progress bars,
 * premium-upsell views, a next card and an embedded seek-bar layout, and gives typed, non-null
 * references to each. Callers either go through inflate, which inflates the layout resource and
 * hands the root to bind, or pass an already inflated root straight to bind. bind looks up every
 * child by ID in a fixed order, binds the seek-bar child as its own nested binding, and only then
 * calls the private constructor, so a returned object has every field set. All fields are final
 * and assigned once, so the references never change after binding.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Each instance is tied to the one view tree passed to bind; the fields point into that tree, so a
 * new inflate gives a separate, unrelated set of views.
 */
public final class LayoutTrimAudioYoutubeDialogBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as MaterialCardView instead of
   * plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnUpgradePremium;

  @NonNull
  public final RoundCornerProgressBar linearProgressBar;

  @NonNull
  public final MaterialCardView nextCV;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView txtNext;

  @NonNull
  public final MaterialTextView txtProcess7Seconds;

  @NonNull
  public final MaterialTextView txtUnlockPremium;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Nested binding built by LayoutYoutubeSeekBarBinding.bind on the child found under
   * ytbSeekBarLayout, so the seek bar's own views are reached through this field rather than as
   * direct fields here.
   */
  @NonNull
  public final LayoutYoutubeSeekBarBinding ytbSeekBarLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutTrimAudioYoutubeDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnUpgradePremium, @NonNull RoundCornerProgressBar linearProgressBar,
      @NonNull MaterialCardView nextCV, @NonNull ConstraintLayout premiumLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView txtNext,
      @NonNull MaterialTextView txtProcess7Seconds, @NonNull MaterialTextView txtUnlockPremium,
      @NonNull YouTubePlayerView youtubePlayerView,
      @NonNull LayoutYoutubeSeekBarBinding ytbSeekBarLayout) {
    this.rootView = rootView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.linearProgressBar = linearProgressBar;
    this.nextCV = nextCV;
    this.premiumLayout = premiumLayout;
    this.progressBar = progressBar;
    this.txtNext = txtNext;
    this.txtProcess7Seconds = txtProcess7Seconds;
    this.txtUnlockPremium = txtUnlockPremium;
    this.youtubePlayerView = youtubePlayerView;
    this.ytbSeekBarLayout = ytbSeekBarLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrimAudioYoutubeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimAudioYoutubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true: the parent only supplies layout
    // params here, and the view is added by hand below so that bind gets the layout root;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_trim_audio_youtube_dialog, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child ID makes bind throw, so inflate fails the same way instead of returning a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static LayoutTrimAudioYoutubeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUpgradePremium;
      AppCompatButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      RoundCornerProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.nextCV;
      MaterialCardView nextCV = ViewBindings.findChildViewById(rootView, id);
      if (nextCV == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      ConstraintLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtNext;
      MaterialTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtProcess7Seconds;
      MaterialTextView txtProcess7Seconds = ViewBindings.findChildViewById(rootView, id);
      if (txtProcess7Seconds == null) {
        break missingId;
      }

      id = R.id.txtUnlockPremium;
      MaterialTextView txtUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPremium == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The seek-bar child is bound as a whole layout; if one of its own children is missing, the
      // nested bind throws first, naming that inner ID.
      id = R.id.ytbSeekBarLayout;
      View ytbSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ytbSeekBarLayout == null) {
        break missingId;
      }
      LayoutYoutubeSeekBarBinding binding_ytbSeekBarLayout = LayoutYoutubeSeekBarBinding.bind(ytbSeekBarLayout);

      // The cast requires the root to be a MaterialCardView; any other root type throws
      // ClassCastException here, after all children were already found.
      return new LayoutTrimAudioYoutubeDialogBinding((MaterialCardView) rootView, btnUpgradePremium,
          linearProgressBar, nextCV, premiumLayout, progressBar, txtNext, txtProcess7Seconds,
          txtUnlockPremium, youtubePlayerView, binding_ytbSeekBarLayout);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed; since
    // lookups stop at the first miss, two missing views report only the earlier one in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
