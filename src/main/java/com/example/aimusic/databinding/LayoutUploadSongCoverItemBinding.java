/*
 * Gives typed references to a card-rooted song cover item that nests two sub-layouts: a cover
 * processing view and an upload file item. inflate inflates the layout resource and passes its
 * root to bind. bind finds each sub-layout's root by ID and wraps it in that sub-layout's own
 * binding, so the inner views are reached through the two nested objects. A failure at either
 * level, in the outer lookup or inside a nested bind, throws and no binding is returned.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutUploadSongCoverItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LayoutCoverProcessingItemBinding coverProcessingLayout;

  /**
   * Reuses the upload file item binding, so its views, such as the file name text, are reached as
   * uploadSongsLayout fields.
   */
  @NonNull
  public final LayoutUploadFilesItemBinding uploadSongsLayout;

  /**
   * Private; bind is the only caller, passing two already-built nested bindings.
   */
  private LayoutUploadSongCoverItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LayoutCoverProcessingItemBinding coverProcessingLayout,
      @NonNull LayoutUploadFilesItemBinding uploadSongsLayout) {
    this.rootView = rootView;
    this.coverProcessingLayout = coverProcessingLayout;
    this.uploadSongsLayout = uploadSongsLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadSongCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadSongCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root, not the parent, reaches bind; a parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.layout_upload_song_cover_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadSongCoverItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.coverProcessingLayout;
      View coverProcessingLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverProcessingLayout == null) {
        break missingId;
      }
      // The cover processing layout is fully bound before uploadSongsLayout is looked up, so a
      // missing child inside it is reported ahead of a missing uploadSongsLayout.
      LayoutCoverProcessingItemBinding binding_coverProcessingLayout = LayoutCoverProcessingItemBinding.bind(coverProcessingLayout);

      id = R.id.uploadSongsLayout;
      View uploadSongsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadSongsLayout == null) {
        break missingId;
      }
      LayoutUploadFilesItemBinding binding_uploadSongsLayout = LayoutUploadFilesItemBinding.bind(uploadSongsLayout);

      // The cast requires the root to be a MaterialCardView, otherwise ClassCastException is
      // thrown.
      return new LayoutUploadSongCoverItemBinding((MaterialCardView) rootView,
          binding_coverProcessingLayout, binding_uploadSongsLayout);
    }
    // Only reached through a break, so id is the outer sub-layout ID that was not found; errors
    // raised inside a nested bind are thrown from there and skip this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
