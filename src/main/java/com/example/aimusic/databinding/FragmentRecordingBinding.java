/*
 * Connects the recording screen's layout to typed fields so a fragment can reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each of the
 * seventeen child views by id and only then builds the instance through the private constructor.
 * The resulting object holds final references to the root ConstraintLayout and its children, so it
 * is useful for as long as that view tree is. If any required child is missing, bind throws
 * instead of returning a partly filled binding.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aimusic.R;

/**
 * Every public field is non-null by construction, because the only constructor is private and is
 * reached only after bind has found every view.
 */
public final class FragmentRecordingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that the ViewBinding contract returns the layout's
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final AppCompatImageView imgPauseResumeRecording;

  @NonNull
  public final AppCompatImageView imgRecording;

  /**
   * Despite the img prefix this is a Lottie animation view, so callers drive an animation on it
   * rather than just setting a drawable.
   */
  @NonNull
  public final LottieAnimationView imgStopRecording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout recordLayout;

  @NonNull
  public final TextView textRead;

  @NonNull
  public final ScrollView textReadLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout timeRecordLayout;

  @NonNull
  public final TextView timeTotalRecord;

  @NonNull
  public final TextView tvLessThan2Minutes;

  @NonNull
  public final TextView tvPressToStart;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvRecordYourVideo;

  @NonNull
  public final TextView tvTimeRecord;

  @NonNull
  public final TextView tvUseThisRecording;

  /**
   * Takes the views in the same order that bind finds them, so adding a view means changing the
   * field list, this parameter list and bind together.
   */
  private FragmentRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull AppCompatImageView imgPauseResumeRecording,
      @NonNull AppCompatImageView imgRecording, @NonNull LottieAnimationView imgStopRecording,
      @NonNull ImageView ivBack, @NonNull FrameLayout recordLayout, @NonNull TextView textRead,
      @NonNull ScrollView textReadLayout, @NonNull TextView textView2,
      @NonNull LinearLayout timeRecordLayout, @NonNull TextView timeTotalRecord,
      @NonNull TextView tvLessThan2Minutes, @NonNull TextView tvPressToStart,
      @NonNull TextView tvRecordAgain, @NonNull TextView tvRecordYourVideo,
      @NonNull TextView tvTimeRecord, @NonNull TextView tvUseThisRecording) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.imgPauseResumeRecording = imgPauseResumeRecording;
    this.imgRecording = imgRecording;
    this.imgStopRecording = imgStopRecording;
    this.ivBack = ivBack;
    this.recordLayout = recordLayout;
    this.textRead = textRead;
    this.textReadLayout = textReadLayout;
    this.textView2 = textView2;
    this.timeRecordLayout = timeRecordLayout;
    this.timeTotalRecord = timeTotalRecord;
    this.tvLessThan2Minutes = tvLessThan2Minutes;
    this.tvPressToStart = tvPressToStart;
    this.tvRecordAgain = tvRecordAgain;
    this.tvRecordYourVideo = tvRecordYourVideo;
    this.tvTimeRecord = tvTimeRecord;
    this.tvUseThisRecording = tvUseThisRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, ready to hand back from a
    // fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view afterwards, so the call returns the layout
    // root itself rather than the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.imgPauseResumeRecording;
      AppCompatImageView imgPauseResumeRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgPauseResumeRecording == null) {
        break missingId;
      }

      id = R.id.imgRecording;
      AppCompatImageView imgRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      id = R.id.imgStopRecording;
      // findChildViewById is generic, so the type of the variable decides the cast, and a view of
      // another class under this id raises ClassCastException here.
      LottieAnimationView imgStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgStopRecording == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      FrameLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.textRead;
      TextView textRead = ViewBindings.findChildViewById(rootView, id);
      if (textRead == null) {
        break missingId;
      }

      id = R.id.textReadLayout;
      ScrollView textReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (textReadLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.timeRecordLayout;
      LinearLayout timeRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRecordLayout == null) {
        break missingId;
      }

      id = R.id.timeTotalRecord;
      TextView timeTotalRecord = ViewBindings.findChildViewById(rootView, id);
      if (timeTotalRecord == null) {
        break missingId;
      }

      id = R.id.tvLessThan2Minutes;
      TextView tvLessThan2Minutes = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThan2Minutes == null) {
        break missingId;
      }

      id = R.id.tvPressToStart;
      TextView tvPressToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPressToStart == null) {
        break missingId;
      }

      id = R.id.tvRecordAgain;
      TextView tvRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAgain == null) {
        break missingId;
      }

      id = R.id.tvRecordYourVideo;
      TextView tvRecordYourVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordYourVideo == null) {
        break missingId;
      }

      id = R.id.tvTimeRecord;
      TextView tvTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRecord == null) {
        break missingId;
      }

      id = R.id.tvUseThisRecording;
      TextView tvUseThisRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvUseThisRecording == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a ConstraintLayout; this line runs only when all
      // seventeen lookups have succeeded.
      return new FragmentRecordingBinding((ConstraintLayout) rootView, bannerAds,
          imgPauseResumeRecording, imgRecording, imgStopRecording, ivBack, recordLayout, textRead,
          textReadLayout, textView2, timeRecordLayout, timeTotalRecord, tvLessThan2Minutes,
          tvPressToStart, tvRecordAgain, tvRecordYourVideo, tvTimeRecord, tvUseThisRecording);
    }
    // Reached only through a break, where getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a fragment from running with a field that would otherwise be null despite
    // its NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
