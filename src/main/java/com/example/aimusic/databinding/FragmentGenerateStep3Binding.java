/*
 * Binds the fragment_generate_step3 layout to its ConstraintLayout root and nine descendants: a
 * create button, a back image, a Lottie loading animation, a FrameLayout named nativeAdsLayout,
 * two title containers, and three included sub-layouts exposed as their own bindings. inflate
 * produces the root and defers to bind, which resolves each id in turn and constructs the instance
 * only once every one is present. It shares the youtubeChooseItemLayout id and its
 * ItemSongSuggestBinding type with the step 2 binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.aimusic.R;

public final class FragmentGenerateStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateNow;

  /**
   * Holds a LayoutDownloadingConvertingAnimationBinding wrapping the included view, rather than
   * the view itself.
   */
  @NonNull
  public final LayoutDownloadingConvertingAnimationBinding downloadingConvertingAnimationView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LayoutAudioCutBinding layoutAudioCut;

  /**
   * Held directly as a LottieAnimationView, unlike downloadingConvertingAnimationView, which is
   * wrapped in a nested binding.
   */
  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final FrameLayout nativeAdsLayout;

  @NonNull
  public final LinearLayoutCompat titleCustomSoundLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ItemSongSuggestBinding youtubeChooseItemLayout;

  /**
   * Only bind calls this, passing nested bindings for the three included layouts and non-null
   * views for the rest.
   */
  private FragmentGenerateStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateNow,
      @NonNull LayoutDownloadingConvertingAnimationBinding downloadingConvertingAnimationView,
      @NonNull AppCompatImageView imgBack, @NonNull LayoutAudioCutBinding layoutAudioCut,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull FrameLayout nativeAdsLayout,
      @NonNull LinearLayoutCompat titleCustomSoundLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ItemSongSuggestBinding youtubeChooseItemLayout) {
    this.rootView = rootView;
    this.btnCreateNow = btnCreateNow;
    this.downloadingConvertingAnimationView = downloadingConvertingAnimationView;
    this.imgBack = imgBack;
    this.layoutAudioCut = layoutAudioCut;
    this.loadingAnimationView = loadingAnimationView;
    this.nativeAdsLayout = nativeAdsLayout;
    this.titleCustomSoundLayout = titleCustomSoundLayout;
    this.titleLayout = titleLayout;
    this.youtubeChooseItemLayout = youtubeChooseItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentGenerateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's ConstraintLayout and the cast
    // in bind holds. A parent passed here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generate_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateStep3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a break, id names the first view that failed. For example, if btnCreateNow resolves but
    // downloadingConvertingAnimationView does not, the block exits with id equal to
    // R.id.downloadingConvertingAnimationView and nothing after it is looked up.
    missingId: {
      id = R.id.btnCreateNow;
      AppCompatButton btnCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNow == null) {
        break missingId;
      }

      id = R.id.downloadingConvertingAnimationView;
      View downloadingConvertingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingConvertingAnimationView == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, so its children are resolved
      // before imgBack is searched.
      LayoutDownloadingConvertingAnimationBinding binding_downloadingConvertingAnimationView = LayoutDownloadingConvertingAnimationBinding.bind(downloadingConvertingAnimationView);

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
      // Same pattern for the audio cut layout: the included root is checked here and its children
      // are left to LayoutAudioCutBinding.
      LayoutAudioCutBinding binding_layoutAudioCut = LayoutAudioCutBinding.bind(layoutAudioCut);

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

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

      id = R.id.youtubeChooseItemLayout;
      View youtubeChooseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeChooseItemLayout == null) {
        break missingId;
      }
      // This is the last lookup. The nested ItemSongSuggestBinding is built from the included
      // view, mirroring the step 2 binding.
      ItemSongSuggestBinding binding_youtubeChooseItemLayout = ItemSongSuggestBinding.bind(youtubeChooseItemLayout);

      // Reached only when all nine lookups and the three nested binds completed. The root is cast
      // to ConstraintLayout here, so a root of another type fails with ClassCastException.
      return new FragmentGenerateStep3Binding((ConstraintLayout) rootView, btnCreateNow,
          binding_downloadingConvertingAnimationView, imgBack, binding_layoutAudioCut,
          loadingAnimationView, nativeAdsLayout, titleCustomSoundLayout, titleLayout,
          binding_youtubeChooseItemLayout);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly bound object, so a layout that lacks a required id
    // fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
