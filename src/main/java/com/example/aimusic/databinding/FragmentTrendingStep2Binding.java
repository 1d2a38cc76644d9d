/*
 * Binds the fragment_trending_step2 layout to typed fields: five of them plain views and four of
 * them bindings for nested layouts. Inflation goes through bind, which looks up nine ids under the
 * root in field order. For each of the four nested ones, bind passes the found view to that layout
 * binding's own bind and keeps the result. A returned instance has every field set, and the first
 * missing id ends bind with a NullPointerException naming that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentTrendingStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateNow;

  /**
   * Holds a binding object rather than a view: its views are reached through its own fields, and
   * its root is the view found by the generateStep3ItemLayout id.
   */
  @NonNull
  public final LayoutGenerateStep3ItemBinding generateStep3ItemLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LayoutAudioCutBinding layoutAudioCut;

  @NonNull
  public final FrameLayout nativeAdsLayout;

  @NonNull
  public final LinearLayoutCompat titleCustomSoundLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LayoutUploadingConvertingGenerateStep3Binding uploadingConvertingLayout;

  @NonNull
  public final ItemSongSuggestBinding youtubeChooseItemLayout;

  /**
   * Only bind calls this, after every plain view and nested binding has been obtained.
   */
  private FragmentTrendingStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateNow,
      @NonNull LayoutGenerateStep3ItemBinding generateStep3ItemLayout,
      @NonNull AppCompatImageView imgBack, @NonNull LayoutAudioCutBinding layoutAudioCut,
      @NonNull FrameLayout nativeAdsLayout, @NonNull LinearLayoutCompat titleCustomSoundLayout,
      @NonNull ConstraintLayout titleLayout,
      @NonNull LayoutUploadingConvertingGenerateStep3Binding uploadingConvertingLayout,
      @NonNull ItemSongSuggestBinding youtubeChooseItemLayout) {
    this.rootView = rootView;
    this.btnCreateNow = btnCreateNow;
    this.generateStep3ItemLayout = generateStep3ItemLayout;
    this.imgBack = imgBack;
    this.layoutAudioCut = layoutAudioCut;
    this.nativeAdsLayout = nativeAdsLayout;
    this.titleCustomSoundLayout = titleCustomSoundLayout;
    this.titleLayout = titleLayout;
    this.uploadingConvertingLayout = uploadingConvertingLayout;
    this.youtubeChooseItemLayout = youtubeChooseItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the parent only lends layout params, and addView
    // attaches the root afterwards, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCreateNow;
      AppCompatButton btnCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNow == null) {
        break missingId;
      }

      id = R.id.generateStep3ItemLayout;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by LayoutGenerateStep3ItemBinding.bind on the next statement.
      View generateStep3ItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (generateStep3ItemLayout == null) {
        break missingId;
      }
      // The nested binding is created only after its root view is known to be non-null, so a
      // missing include is reported here under its own id and its nested bind is never called.
      LayoutGenerateStep3ItemBinding binding_generateStep3ItemLayout = LayoutGenerateStep3ItemBinding.bind(generateStep3ItemLayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutAudioCut;
      View layoutAudioCut = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioCut == null) {
        break missingId;
      }
      LayoutAudioCutBinding binding_layoutAudioCut = LayoutAudioCutBinding.bind(layoutAudioCut);

      id = R.id.nativeAdsLayout;
      FrameLayout nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLayout == null) {
        break missingId;
      }

      id = R.id.titleCustomSoundLayout;
      LinearLayoutCompat titleCustomSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomSoundLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.uploadingConvertingLayout;
      View uploadingConvertingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadingConvertingLayout == null) {
        break missingId;
      }
      LayoutUploadingConvertingGenerateStep3Binding binding_uploadingConvertingLayout = LayoutUploadingConvertingGenerateStep3Binding.bind(uploadingConvertingLayout);

      id = R.id.youtubeChooseItemLayout;
      View youtubeChooseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeChooseItemLayout == null) {
        break missingId;
      }
      ItemSongSuggestBinding binding_youtubeChooseItemLayout = ItemSongSuggestBinding.bind(youtubeChooseItemLayout);

      // The root is cast to ConstraintLayout, and the nested bindings are stored in place of the
      // raw views found for them.
      return new FragmentTrendingStep2Binding((ConstraintLayout) rootView, btnCreateNow,
          binding_generateStep3ItemLayout, imgBack, binding_layoutAudioCut, nativeAdsLayout,
          titleCustomSoundLayout, titleLayout, binding_uploadingConvertingLayout,
          binding_youtubeChooseItemLayout);
    }
    // Only a break in this method leads here, and id then holds the last id assigned, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
