/*
 * Gives typed access to the views of R.layout.layout_demo_audio: a MaterialCardView root with an
 * ImageView, a RoundCornerProgressBar and two MaterialTextViews. Either inflate overload builds
 * the view tree and hands the root to bind. bind checks the four children in a fixed order and
 * throws on the first one absent, so callers never receive a partly filled binding.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDemoAudioBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final MaterialTextView txtDuration;

  @NonNull
  public final MaterialTextView txtExampleAudio;

  private LayoutDemoAudioBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgPlay,
      @NonNull RoundCornerProgressBar progressBar, @NonNull MaterialTextView txtDuration,
      @NonNull MaterialTextView txtExampleAudio) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.progressBar = progressBar;
    this.txtDuration = txtDuration;
    this.txtExampleAudio = txtExampleAudio;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_demo_audio, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs, so if bind throws, the view stays attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoAudioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Example: if imgPlay and progressBar are found but txtDuration is not, the break fires with
    // id equal to R.id.txtDuration. txtExampleAudio is then never looked up, and the message names
    // txtDuration.
    missingId: {
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      MaterialTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtExampleAudio;
      MaterialTextView txtExampleAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtExampleAudio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView, for
      // instance when bind is called on a view not inflated from this layout.
      return new LayoutDemoAudioBinding((MaterialCardView) rootView, imgPlay, progressBar,
          txtDuration, txtExampleAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
