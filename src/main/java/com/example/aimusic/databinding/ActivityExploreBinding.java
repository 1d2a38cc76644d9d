/*
 * Holds typed references to the views of the activity_explore layout, so callers need no repeated
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or from bind directly on an already inflated view. bind looks up each required
 * child by id in a fixed order and stops at the first absent one, reporting its resource name.
 * Only when all are found does it call the private constructor, which just stores each reference.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatButton btnUsePropmt;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPlayPauseResult;

  @NonNull
  public final ShapeableImageView imgResultAudio;

  /**
   * This view is not looked up by id: bind casts the root itself into this field, so main and
   * getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialCardView promptLayout;

  @NonNull
  public final MaterialTextView txtAudioArtist;

  @NonNull
  public final MaterialTextView txtAudioName;

  @NonNull
  public final AppCompatTextView txtCopy;

  @NonNull
  public final AppCompatTextView txtGenreDetail;

  @NonNull
  public final AppCompatTextView txtPromptDetail;

  @NonNull
  public final MaterialTextView txtTimeEnd;

  @NonNull
  public final MaterialTextView txtTimeStart;

  /**
   * Only bind calls this, after every view has been found, so each argument is non-null by
   * construction.
   */
  private ActivityExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar audioSeekBar, @NonNull FrameLayout bannerAds,
      @NonNull AppCompatButton btnUsePropmt, @NonNull LinearLayoutCompat durationLayout,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgPlayPauseResult,
      @NonNull ShapeableImageView imgResultAudio, @NonNull ConstraintLayout main,
      @NonNull MaterialCardView promptLayout, @NonNull MaterialTextView txtAudioArtist,
      @NonNull MaterialTextView txtAudioName, @NonNull AppCompatTextView txtCopy,
      @NonNull AppCompatTextView txtGenreDetail, @NonNull AppCompatTextView txtPromptDetail,
      @NonNull MaterialTextView txtTimeEnd, @NonNull MaterialTextView txtTimeStart) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.bannerAds = bannerAds;
    this.btnUsePropmt = btnUsePropmt;
    this.durationLayout = durationLayout;
    this.imgClose = imgClose;
    this.imgPlayPauseResult = imgPlayPauseResult;
    this.imgResultAudio = imgResultAudio;
    this.main = main;
    this.promptLayout = promptLayout;
    this.txtAudioArtist = txtAudioArtist;
    this.txtAudioName = txtAudioName;
    this.txtCopy = txtCopy;
    this.txtGenreDetail = txtGenreDetail;
    this.txtPromptDetail = txtPromptDetail;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, still supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the lookup that failed; for example, if txtCopy is absent the message names
    // that id and no later views are searched.
    missingId: {
      id = R.id.audioSeekBar;
      // findChildViewById searches the root's descendants; a view of the wrong type would fail the
      // implicit cast with ClassCastException rather than yield null.
      AppCompatSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.btnUsePropmt;
      AppCompatButton btnUsePropmt = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePropmt == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayoutCompat durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPlayPauseResult;
      AppCompatImageView imgPlayPauseResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPauseResult == null) {
        break missingId;
      }

      id = R.id.imgResultAudio;
      ShapeableImageView imgResultAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgResultAudio == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.promptLayout;
      MaterialCardView promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.txtAudioArtist;
      MaterialTextView txtAudioArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioArtist == null) {
        break missingId;
      }

      id = R.id.txtAudioName;
      MaterialTextView txtAudioName = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioName == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      AppCompatTextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtGenreDetail;
      AppCompatTextView txtGenreDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtGenreDetail == null) {
        break missingId;
      }

      id = R.id.txtPromptDetail;
      AppCompatTextView txtPromptDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPromptDetail == null) {
        break missingId;
      }

      id = R.id.txtTimeEnd;
      MaterialTextView txtTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtTimeStart;
      MaterialTextView txtTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeStart == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the rootView
      // argument.
      return new ActivityExploreBinding((ConstraintLayout) rootView, audioSeekBar, bannerAds,
          btnUsePropmt, durationLayout, imgClose, imgPlayPauseResult, imgResultAudio, main,
          promptLayout, txtAudioArtist, txtAudioName, txtCopy, txtGenreDetail, txtPromptDetail,
          txtTimeEnd, txtTimeStart);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
