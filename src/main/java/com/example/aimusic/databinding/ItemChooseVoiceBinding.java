/*
 * Binds the views of the item_choose_voice layout to typed final fields so callers can reach them
 * without repeated lookups. Callers either use an inflate overload, which builds the view tree and
 * hands its root to bind, or call bind directly on a root they already have. bind finds each of
 * the fourteen child views by id, checking them in field order. It builds the binding through the
 * private constructor only when every view is present; otherwise it throws, naming the first id
 * that was absent. The fields are set once, so a binding holds the views of the tree it was built
 * from.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemChooseVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView createVoiceCV;

  @NonNull
  public final ImageView imgModelVoice;

  @NonNull
  public final AppCompatImageView imgNewModel;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final ImageView imgPremiumVoice;

  @NonNull
  public final ImageView imgReady;

  @NonNull
  public final MaterialCardView modelVoiceCV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView txtEmoji;

  @NonNull
  public final TextView txtModelVoice;

  @NonNull
  public final View viewClicked;

  @NonNull
  public final ConstraintLayout voiceLayout;

  @NonNull
  public final ConstraintLayout voiceLayoutShimmer;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemChooseVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView createVoiceCV, @NonNull ImageView imgModelVoice,
      @NonNull AppCompatImageView imgNewModel, @NonNull AppCompatImageView imgPlayPause,
      @NonNull ImageView imgPremiumVoice, @NonNull ImageView imgReady,
      @NonNull MaterialCardView modelVoiceCV, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView txtEmoji,
      @NonNull TextView txtModelVoice, @NonNull View viewClicked,
      @NonNull ConstraintLayout voiceLayout, @NonNull ConstraintLayout voiceLayoutShimmer) {
    this.rootView = rootView;
    this.createVoiceCV = createVoiceCV;
    this.imgModelVoice = imgModelVoice;
    this.imgNewModel = imgNewModel;
    this.imgPlayPause = imgPlayPause;
    this.imgPremiumVoice = imgPremiumVoice;
    this.imgReady = imgReady;
    this.modelVoiceCV = modelVoiceCV;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.txtEmoji = txtEmoji;
    this.txtModelVoice = txtModelVoice;
    this.viewClicked = viewClicked;
    this.voiceLayout = voiceLayout;
    this.voiceLayoutShimmer = voiceLayoutShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; this is the view callers add to the screen.
    return rootView;
  }

  @NonNull
  public static ItemChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_choose_voice, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A labeled block: each failed lookup breaks out past the return to the throw below, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in declaration order, so if several views are missing, only the first is
      // reported; for example, createVoiceCV is reported before imgModelVoice.
      id = R.id.createVoiceCV;
      MaterialCardView createVoiceCV = ViewBindings.findChildViewById(rootView, id);
      if (createVoiceCV == null) {
        break missingId;
      }

      id = R.id.imgModelVoice;
      ImageView imgModelVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgModelVoice == null) {
        break missingId;
      }

      id = R.id.imgNewModel;
      AppCompatImageView imgNewModel = ViewBindings.findChildViewById(rootView, id);
      if (imgNewModel == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgPremiumVoice;
      ImageView imgPremiumVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumVoice == null) {
        break missingId;
      }

      id = R.id.imgReady;
      ImageView imgReady = ViewBindings.findChildViewById(rootView, id);
      if (imgReady == null) {
        break missingId;
      }

      id = R.id.modelVoiceCV;
      MaterialCardView modelVoiceCV = ViewBindings.findChildViewById(rootView, id);
      if (modelVoiceCV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      AppCompatTextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txtModelVoice;
      TextView txtModelVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtModelVoice == null) {
        break missingId;
      }

      id = R.id.viewClicked;
      View viewClicked = ViewBindings.findChildViewById(rootView, id);
      if (viewClicked == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voiceLayoutShimmer;
      ConstraintLayout voiceLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayoutShimmer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemChooseVoiceBinding((ConstraintLayout) rootView, createVoiceCV, imgModelVoice,
          imgNewModel, imgPlayPause, imgPremiumVoice, imgReady, modelVoiceCV, progressBar,
          shimmerLayout, txtEmoji, txtModelVoice, viewClicked, voiceLayout, voiceLayoutShimmer);
    }
    // getResourceName turns the numeric id into its readable resource name, ending in something
    // like id/createVoiceCV, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
