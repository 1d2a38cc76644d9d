/*
 * Binds the cover processing item, a FrameLayout whose children are ten views. They are a cover
 * image, cover name and artist texts, a rounded progress bar, generating and play texts, a tick
 * image, a remaining-time text and two ConstraintLayout groups. inflate creates the tree
 * unattached, adds it to the parent if asked, and passes the root to bind. bind resolves the ten
 * child IDs in a fixed order, stops at the first one not found and throws with its resource name.
 * Otherwise the private constructor stores them all, so every public field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutCoverProcessingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctGenerate;

  @NonNull
  public final ShapeableImageView imgCoverAudio;

  @NonNull
  public final ImageView imgTick;

  /**
   * progressBar has the RoundCornerProgressBar type, so the view with this ID in the layout must
   * be that widget. Any other view class under the same ID would make the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ConstraintLayout timeRemainingAndTickLayout;

  @NonNull
  public final TextView tvGenerating;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final MaterialTextView txtCoverArtist;

  @NonNull
  public final MaterialTextView txtCoverName;

  @NonNull
  public final MaterialTextView txtTimeRemaining;

  /**
   * Arguments are positional and several share a type: two ConstraintLayouts, two TextViews and
   * three MaterialTextViews. The order here must match the call in bind, or views would land in
   * the wrong fields without a compile error.
   */
  private LayoutCoverProcessingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctGenerate, @NonNull ShapeableImageView imgCoverAudio,
      @NonNull ImageView imgTick, @NonNull RoundCornerProgressBar progressBar,
      @NonNull ConstraintLayout timeRemainingAndTickLayout, @NonNull TextView tvGenerating,
      @NonNull TextView tvPlay, @NonNull MaterialTextView txtCoverArtist,
      @NonNull MaterialTextView txtCoverName, @NonNull MaterialTextView txtTimeRemaining) {
    this.rootView = rootView;
    this.ctGenerate = ctGenerate;
    this.imgCoverAudio = imgCoverAudio;
    this.imgTick = imgTick;
    this.progressBar = progressBar;
    this.timeRemainingAndTickLayout = timeRemainingAndTickLayout;
    this.tvGenerating = tvGenerating;
    this.tvPlay = tvPlay;
    this.txtCoverArtist = txtCoverArtist;
    this.txtCoverName = txtCoverName;
    this.txtTimeRemaining = txtTimeRemaining;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root rather than the parent.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_cover_processing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverProcessingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ctGenerate;
      ConstraintLayout ctGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ctGenerate == null) {
        break missingId;
      }

      id = R.id.imgCoverAudio;
      ShapeableImageView imgCoverAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverAudio == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup is typed by the assignment target. A view with this ID but of another
      // class fails here with ClassCastException rather than coming back as null.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeRemainingAndTickLayout;
      ConstraintLayout timeRemainingAndTickLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingAndTickLayout == null) {
        break missingId;
      }

      id = R.id.tvGenerating;
      TextView tvGenerating = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerating == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.txtCoverArtist;
      MaterialTextView txtCoverArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverArtist == null) {
        break missingId;
      }

      id = R.id.txtCoverName;
      MaterialTextView txtCoverName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverName == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      MaterialTextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws if the root is not a
      // FrameLayout.
      return new LayoutCoverProcessingItemBinding((FrameLayout) rootView, ctGenerate, imgCoverAudio,
          imgTick, progressBar, timeRemainingAndTickLayout, tvGenerating, tvPlay, txtCoverArtist,
          txtCoverName, txtTimeRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
