/*
 * Binds layout_uploading_converting_generate_step3, whose LinearLayoutCompat root holds two
 * RoundCornerProgressBars, two AppCompatImageViews and two TextViews. inflate builds the tree and
 * hands it to bind. bind looks up all six children in a fixed order and calls the private
 * constructor only when every one is found. Callers then update the views through the public final
 * fields, which never change after construction.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;

public final class LayoutUploadingConvertingGenerateStep3Binding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundCornerProgressBar convertingLoadingView;

  @NonNull
  public final AppCompatImageView imgConverting;

  @NonNull
  public final AppCompatImageView imgUploading;

  @NonNull
  public final TextView txtConverting;

  @NonNull
  public final TextView txtUploading;

  @NonNull
  public final RoundCornerProgressBar uploadingLoadingView;

  private LayoutUploadingConvertingGenerateStep3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundCornerProgressBar convertingLoadingView,
      @NonNull AppCompatImageView imgConverting, @NonNull AppCompatImageView imgUploading,
      @NonNull TextView txtConverting, @NonNull TextView txtUploading,
      @NonNull RoundCornerProgressBar uploadingLoadingView) {
    this.rootView = rootView;
    this.convertingLoadingView = convertingLoadingView;
    this.imgConverting = imgConverting;
    this.imgUploading = imgUploading;
    this.txtConverting = txtConverting;
    this.txtUploading = txtUploading;
    this.uploadingLoadingView = uploadingLoadingView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static LayoutUploadingConvertingGenerateStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadingConvertingGenerateStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens separately below, so bind receives the
    // layout root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_uploading_converting_generate_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadingConvertingGenerateStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order convertingLoadingView, imgConverting, imgUploading, txtConverting,
    // txtUploading, uploadingLoadingView. If the first four exist but txtUploading is missing, id
    // is R.id.txtUploading at the break and uploadingLoadingView is never checked, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.convertingLoadingView;
      RoundCornerProgressBar convertingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (convertingLoadingView == null) {
        break missingId;
      }

      id = R.id.imgConverting;
      AppCompatImageView imgConverting = ViewBindings.findChildViewById(rootView, id);
      if (imgConverting == null) {
        break missingId;
      }

      id = R.id.imgUploading;
      AppCompatImageView imgUploading = ViewBindings.findChildViewById(rootView, id);
      if (imgUploading == null) {
        break missingId;
      }

      id = R.id.txtConverting;
      TextView txtConverting = ViewBindings.findChildViewById(rootView, id);
      if (txtConverting == null) {
        break missingId;
      }

      id = R.id.txtUploading;
      TextView txtUploading = ViewBindings.findChildViewById(rootView, id);
      if (txtUploading == null) {
        break missingId;
      }

      id = R.id.uploadingLoadingView;
      RoundCornerProgressBar uploadingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingLoadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutUploadingConvertingGenerateStep3Binding((LinearLayoutCompat) rootView,
          convertingLoadingView, imgConverting, imgUploading, txtConverting, txtUploading,
          uploadingLoadingView);
    }
    // Converts the id saved at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
