/*
 * Gives typed, non-null references to a card-rooted trim dialog layout with premium-upsell views,
 * a round-corner and a plain progress bar, a next card and an embedded seek-bar layout. inflate
 * inflates the layout resource and passes the root to bind; bind can also be called on a root
 * inflated elsewhere. bind checks each child ID in a fixed order, wraps the seek-bar child in its
 * own nested binding, and calls the private constructor only after every lookup succeeded. Fields
 * are final and set once, so each binding stays tied to one view tree.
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

public final class LayoutTrimTwoPointsAudioDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the card typed as MaterialCardView.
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

  /**
   * Built by LayoutYoutubeSeekBarBinding.bind on the ytbSeekBarLayout child, so the seek bar's
   * views are reached through this nested object.
   */
  @NonNull
  public final LayoutYoutubeSeekBarBinding ytbSeekBarLayout;

  /**
   * Private so the only way in is bind, which guarantees no null argument reaches it.
   */
  private LayoutTrimTwoPointsAudioDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnUpgradePremium,
      @NonNull RoundCornerProgressBar linearProgressBar, @NonNull MaterialCardView nextCV,
      @NonNull ConstraintLayout premiumLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView txtNext, @NonNull MaterialTextView txtProcess7Seconds,
      @NonNull MaterialTextView txtUnlockPremium,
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
    this.ytbSeekBarLayout = ytbSeekBarLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrimTwoPointsAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrimTwoPointsAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params and the layout root, not
    // the parent, is what bind receives; the root is then added by hand when asked.
    View root = inflater.inflate(R.layout.layout_trim_two_points_audio_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrimTwoPointsAudioDialogBinding bind(@NonNull View rootView) {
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

      // If the seek-bar sub-layout is present but lacks one of its own children, the nested bind
      // throws with that inner ID rather than this one.
      id = R.id.ytbSeekBarLayout;
      View ytbSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ytbSeekBarLayout == null) {
        break missingId;
      }
      LayoutYoutubeSeekBarBinding binding_ytbSeekBarLayout = LayoutYoutubeSeekBarBinding.bind(ytbSeekBarLayout);

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when every
      // child was found.
      return new LayoutTrimTwoPointsAudioDialogBinding((MaterialCardView) rootView, btnUpgradePremium,
          linearProgressBar, nextCV, premiumLayout, progressBar, txtNext, txtProcess7Seconds,
          txtUnlockPremium, binding_ytbSeekBarLayout);
    }
    // Only reached via break; id is the first ID in the lookup order that was not found, and later
    // IDs are never checked, so only one missing view is named per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
