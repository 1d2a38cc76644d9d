/*
 * Gives typed access to the views of the result screen layout, fragment_result. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id,
 * stops and throws at the first one that is absent, and otherwise passes all of them to the
 * private constructor. The resulting object holds one final reference per view plus the root, so
 * callers read views as fields instead of searching for them. The watermark child is not kept as a
 * bare view but as a nested binding created from that view.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is assigned once in the constructor and never changes, so a binding always points at
 * the tree it was bound to; a new tree needs a new call to bind or inflate.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout by the cast there, and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatImageView downloadCV;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final LinearLayoutCompat downloadShareLayout;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final ConstraintLayout facebookLayout;

  @NonNull
  public final AppCompatImageView imgAdsSave;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgInstagram;

  @NonNull
  public final AppCompatImageView imgInstrumental;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ImageView imgPlayPauseResult;

  @NonNull
  public final ShapeableImageView imgResultAudio;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final ConstraintLayout instagramLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMediaIcon;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Nested binding built from the view with id layoutWatermark, so the views inside that part of
   * the layout are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutOutputMp4WatermarkBinding layoutWatermark;

  @NonNull
  public final FrameLayout nativeLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvMadeWith;

  @NonNull
  public final MaterialTextView txtAudioArtist;

  @NonNull
  public final MaterialTextView txtAudioName;

  @NonNull
  public final MaterialTextView txtDone;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSavedSuccessfully;

  @NonNull
  public final MaterialTextView txtTimeEnd;

  @NonNull
  public final MaterialTextView txtTimeStart;

  @NonNull
  public final AppCompatTextView txtUnlimitedDescription;

  @NonNull
  public final AppCompatTextView txtUnlimitedTitle;

  @NonNull
  public final LinearLayoutCompat unlimitedGenerationLayout;

  @NonNull
  public final ConstraintLayout whatsAppLayout;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar audioSeekBar, @NonNull FrameLayout bannerAds,
      @NonNull AppCompatImageView downloadCV, @NonNull ConstraintLayout downloadLayout,
      @NonNull LinearLayoutCompat downloadShareLayout,
      @NonNull LinearLayoutCompat durationLayout, @NonNull ConstraintLayout facebookLayout,
      @NonNull AppCompatImageView imgAdsSave, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgFacebook, @NonNull AppCompatImageView imgInstagram,
      @NonNull AppCompatImageView imgInstrumental, @NonNull AppCompatImageView imgMore,
      @NonNull ImageView imgPlayPauseResult, @NonNull ShapeableImageView imgResultAudio,
      @NonNull AppCompatImageView imgWhatsApp, @NonNull ConstraintLayout instagramLayout,
      @NonNull ImageView ivHome, @NonNull ImageView ivMediaIcon, @NonNull ImageView ivPremium,
      @NonNull LayoutOutputMp4WatermarkBinding layoutWatermark, @NonNull FrameLayout nativeLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvMadeWith,
      @NonNull MaterialTextView txtAudioArtist, @NonNull MaterialTextView txtAudioName,
      @NonNull MaterialTextView txtDone, @NonNull TextView txtSave,
      @NonNull TextView txtSavedSuccessfully, @NonNull MaterialTextView txtTimeEnd,
      @NonNull MaterialTextView txtTimeStart, @NonNull AppCompatTextView txtUnlimitedDescription,
      @NonNull AppCompatTextView txtUnlimitedTitle,
      @NonNull LinearLayoutCompat unlimitedGenerationLayout,
      @NonNull ConstraintLayout whatsAppLayout) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.bannerAds = bannerAds;
    this.downloadCV = downloadCV;
    this.downloadLayout = downloadLayout;
    this.downloadShareLayout = downloadShareLayout;
    this.durationLayout = durationLayout;
    this.facebookLayout = facebookLayout;
    this.imgAdsSave = imgAdsSave;
    this.imgBack = imgBack;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgInstrumental = imgInstrumental;
    this.imgMore = imgMore;
    this.imgPlayPauseResult = imgPlayPauseResult;
    this.imgResultAudio = imgResultAudio;
    this.imgWhatsApp = imgWhatsApp;
    this.instagramLayout = instagramLayout;
    this.ivHome = ivHome;
    this.ivMediaIcon = ivMediaIcon;
    this.ivPremium = ivPremium;
    this.layoutWatermark = layoutWatermark;
    this.nativeLayout = nativeLayout;
    this.titleLayout = titleLayout;
    this.tvMadeWith = tvMadeWith;
    this.txtAudioArtist = txtAudioArtist;
    this.txtAudioName = txtAudioName;
    this.txtDone = txtDone;
    this.txtSave = txtSave;
    this.txtSavedSuccessfully = txtSavedSuccessfully;
    this.txtTimeEnd = txtTimeEnd;
    this.txtTimeStart = txtTimeStart;
    this.txtUnlimitedDescription = txtUnlimitedDescription;
    this.txtUnlimitedTitle = txtUnlimitedTitle;
    this.unlimitedGenerationLayout = unlimitedGenerationLayout;
    this.whatsAppLayout = whatsAppLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use the root's layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML have no parent to be turned into
   * LayoutParams against, and the root is left unattached.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // LayoutParams for the root; attaching is done separately below, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException; because the root is added before bind runs, a failing bind leaves it
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only one produced by inflate;
   * the root itself must be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in the same order as the fields, so when several views are absent only the
    // earliest one is reported: with both bannerAds and whatsAppLayout missing, the error names
    // bannerAds.
    missingId: {
      id = R.id.audioSeekBar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the generic result is cast at this assignment, so a view with this id but of
      // another type raises ClassCastException here instead of returning null.
      AppCompatSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.downloadCV;
      AppCompatImageView downloadCV = ViewBindings.findChildViewById(rootView, id);
      if (downloadCV == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      ConstraintLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadShareLayout;
      LinearLayoutCompat downloadShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadShareLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayoutCompat durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      ConstraintLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.imgAdsSave;
      AppCompatImageView imgAdsSave = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsSave == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      AppCompatImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      AppCompatImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgInstrumental;
      AppCompatImageView imgInstrumental = ViewBindings.findChildViewById(rootView, id);
      if (imgInstrumental == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgPlayPauseResult;
      ImageView imgPlayPauseResult = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPauseResult == null) {
        break missingId;
      }

      id = R.id.imgResultAudio;
      ShapeableImageView imgResultAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgResultAudio == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      ConstraintLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMediaIcon;
      ImageView ivMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaIcon == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // Fetched as a plain View, with no check of its type, and then handed to
      // LayoutOutputMp4WatermarkBinding.bind; the nested binding it returns is what gets stored,
      // and it is created before the remaining ids below are checked.
      id = R.id.layoutWatermark;
      View layoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatermark == null) {
        break missingId;
      }
      LayoutOutputMp4WatermarkBinding binding_layoutWatermark = LayoutOutputMp4WatermarkBinding.bind(layoutWatermark);

      id = R.id.nativeLayout;
      FrameLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMadeWith;
      TextView tvMadeWith = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeWith == null) {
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

      id = R.id.txtDone;
      MaterialTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSavedSuccessfully;
      TextView txtSavedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedSuccessfully == null) {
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

      id = R.id.txtUnlimitedDescription;
      AppCompatTextView txtUnlimitedDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlimitedDescription == null) {
        break missingId;
      }

      id = R.id.txtUnlimitedTitle;
      AppCompatTextView txtUnlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlimitedTitle == null) {
        break missingId;
      }

      id = R.id.unlimitedGenerationLayout;
      LinearLayoutCompat unlimitedGenerationLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedGenerationLayout == null) {
        break missingId;
      }

      id = R.id.whatsAppLayout;
      ConstraintLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast requires the root of
      // fragment_result to be a ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, audioSeekBar, bannerAds,
          downloadCV, downloadLayout, downloadShareLayout, durationLayout, facebookLayout,
          imgAdsSave, imgBack, imgFacebook, imgInstagram, imgInstrumental, imgMore,
          imgPlayPauseResult, imgResultAudio, imgWhatsApp, instagramLayout, ivHome, ivMediaIcon,
          ivPremium, binding_layoutWatermark, nativeLayout, titleLayout, tvMadeWith, txtAudioArtist,
          txtAudioName, txtDone, txtSave, txtSavedSuccessfully, txtTimeEnd, txtTimeStart,
          txtUnlimitedDescription, txtUnlimitedTitle, unlimitedGenerationLayout, whatsAppLayout);
    }
    // Turns the numeric id into its full name in package:type/entry form, for example
    // com.example.aimusic:id/txtDone when txtDone was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost or renamed one of these ids therefore fails at bind time with the view's
    // name, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
