/*
 * Binds the fragment_upload_files_ai_cover layout, whose root is a LinearLayoutCompat, to four
 * typed view fields. bind looks up filesRV, imgBack, nativeAdsUploadFilesLayout and nextCV in that
 * order. Both inflate overloads call bind after inflating, so a returned binding has every field
 * non-null.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentUploadFilesAiCoverBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings, so
   * bind's cast requires that root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView filesRV;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout nativeAdsUploadFilesLayout;

  @NonNull
  public final ConstraintLayout nextCV;

  private FragmentUploadFilesAiCoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView filesRV, @NonNull ImageView imgBack,
      @NonNull FrameLayout nativeAdsUploadFilesLayout, @NonNull ConstraintLayout nextCV) {
    this.rootView = rootView;
    this.filesRV = filesRV;
    this.imgBack = imgBack;
    this.nativeAdsUploadFilesLayout = nativeAdsUploadFilesLayout;
    this.nextCV = nextCV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFilesAiCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFilesAiCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching is done by the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_files_ai_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadFilesAiCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If filesRV is missing, id already holds R.id.filesRV when the break runs, so that is the
      // name in the exception even if later views are also absent.
      id = R.id.filesRV;
      RecyclerView filesRV = ViewBindings.findChildViewById(rootView, id);
      if (filesRV == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nativeAdsUploadFilesLayout;
      FrameLayout nativeAdsUploadFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsUploadFilesLayout == null) {
        break missingId;
      }

      id = R.id.nextCV;
      ConstraintLayout nextCV = ViewBindings.findChildViewById(rootView, id);
      if (nextCV == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of the wrong type fails with
      // ClassCastException only once all four children have been found.
      return new FragmentUploadFilesAiCoverBinding((LinearLayoutCompat) rootView, filesRV, imgBack,
          nativeAdsUploadFilesLayout, nextCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
