/*
 * Inflates the fragment_customize_voice layout and binds eleven required child views, a mix of
 * text, image, list and progress widgets, to final typed fields. Both inflate overloads funnel
 * into bind, which checks each id in turn and calls the private constructor only once all are
 * present. A missing view leads to an exception that carries the resource name of the first id
 * that failed.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentCustomizeVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtMyVoice;

  @NonNull
  public final FrameLayout frImage;

  @NonNull
  public final ProgressBar frProgress;

  @NonNull
  public final ImageView imgEditImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final TextView tvChooseAvatar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCustomizeYourVoice;

  @NonNull
  public final TextView tvGiveYour;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentCustomizeVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtMyVoice, @NonNull FrameLayout frImage, @NonNull ProgressBar frProgress,
      @NonNull ImageView imgEditImage, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull RecyclerView rcvImage, @NonNull TextView tvChooseAvatar,
      @NonNull TextView tvContinue, @NonNull TextView tvCustomizeYourVoice,
      @NonNull TextView tvGiveYour) {
    this.rootView = rootView;
    this.edtMyVoice = edtMyVoice;
    this.frImage = frImage;
    this.frProgress = frProgress;
    this.imgEditImage = imgEditImage;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rcvImage = rcvImage;
    this.tvChooseAvatar = tvChooseAvatar;
    this.tvContinue = tvContinue;
    this.tvCustomizeYourVoice = tvCustomizeYourVoice;
    this.tvGiveYour = tvGiveYour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root,
    // which bind then casts. When attachToParent is true, a non-null parent is required for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_customize_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A break out of this block skips the return and falls through to the exception code.
    missingId: {
      // The id is assigned before each lookup so that after a break it still identifies the
      // missing view.
      id = R.id.edtMyVoice;
      EditText edtMyVoice = ViewBindings.findChildViewById(rootView, id);
      if (edtMyVoice == null) {
        break missingId;
      }

      id = R.id.frImage;
      FrameLayout frImage = ViewBindings.findChildViewById(rootView, id);
      if (frImage == null) {
        break missingId;
      }

      id = R.id.frProgress;
      ProgressBar frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.imgEditImage;
      ImageView imgEditImage = ViewBindings.findChildViewById(rootView, id);
      if (imgEditImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.tvChooseAvatar;
      TextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCustomizeYourVoice;
      TextView tvCustomizeYourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeYourVoice == null) {
        break missingId;
      }

      id = R.id.tvGiveYour;
      TextView tvGiveYour = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveYour == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentCustomizeVoiceBinding((ConstraintLayout) rootView, edtMyVoice, frImage,
          frProgress, imgEditImage, ivBack, ivImage, rcvImage, tvChooseAvatar, tvContinue,
          tvCustomizeYourVoice, tvGiveYour);
    }
    // For example, if ivBack and rcvImage are both absent, only ivBack is reported, because its
    // lookup runs first and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
