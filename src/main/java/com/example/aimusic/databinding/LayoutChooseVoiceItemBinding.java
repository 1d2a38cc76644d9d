/*
 * Binds the voice chooser layout, a LinearLayoutCompat containing a progress bar and a
 * RecyclerView, and exposes them as typed fields. Either inflate overload creates the tree and
 * passes it to bind. bind looks up progressBar and then voiceRV, then either builds the binding or
 * throws naming the missing ID. getRoot returns the container.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutChooseVoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView voiceRV;

  private LayoutChooseVoiceItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView voiceRV) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.voiceRV = voiceRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root is what gets bound. Adding to the parent
    // happens afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseVoiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so if this lookup or the next one breaks out, the message
      // after the block names the right view.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.voiceRV;
      RecyclerView voiceRV = ViewBindings.findChildViewById(rootView, id);
      if (voiceRV == null) {
        break missingId;
      }

      return new LayoutChooseVoiceItemBinding((LinearLayoutCompat) rootView, progressBar, voiceRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
