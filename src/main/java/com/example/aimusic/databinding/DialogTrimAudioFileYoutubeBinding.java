/*
 * Binds the dialog_trim_audio_file_youtube layout, whose MaterialCardView root contains a
 * DraggedAudioSeekBar, a TrimAudioSeekBar, a progress bar, a nested card, and two text views, one
 * of them the next label. Instances come from inflate, which creates the hierarchy and forwards
 * its root, or from bind on an existing root. bind fetches the six children by id in a fixed order
 * and fails fast with a NullPointerException naming the first missing id, so a built binding has
 * every field set.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.brinedor.aimusic.ui.custom_view.DraggedAudioSeekBar;
import com.brinedor.aimusic.ui.custom_view.TrimAudioSeekBar;

public final class DialogTrimAudioFileYoutubeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final DraggedAudioSeekBar audioSeekBar;

    /**
     * A second MaterialCardView found below the root, so it is a separate view from rootView even
     * though the two share a type.
     */
    @NonNull
    public final MaterialCardView nextCV;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TrimAudioSeekBar trimAudioSeekBar;

    @NonNull
    public final MaterialTextView txtNext;

    @NonNull
    public final MaterialTextView txtProcess7Seconds;

    /**
     * Private, so bind, after its null checks, is the sole caller.
     */
    private DialogTrimAudioFileYoutubeBinding(@NonNull MaterialCardView rootView,
        @NonNull DraggedAudioSeekBar audioSeekBar, @NonNull MaterialCardView nextCV,
        @NonNull ProgressBar progressBar, @NonNull TrimAudioSeekBar trimAudioSeekBar,
        @NonNull MaterialTextView txtNext, @NonNull MaterialTextView txtProcess7Seconds) {
      this.rootView = rootView;
      this.audioSeekBar = audioSeekBar;
      this.nextCV = nextCV;
      this.progressBar = progressBar;
      this.trimAudioSeekBar = trimAudioSeekBar;
      this.txtNext = txtNext;
      this.txtProcess7Seconds = txtProcess7Seconds;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and its layout_* attributes unresolved.
     */
    @NonNull
    public static DialogTrimAudioFileYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so that the layout root, not the parent, comes back for bind.
     * When attachToParent is true the root is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogTrimAudioFileYoutubeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_trim_audio_file_youtube, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogTrimAudioFileYoutubeBinding bind(@NonNull View rootView) {
      int id;
      // A failed lookup breaks out of this block past the return, and id keeps the id whose view
      // was absent, for the message below.
      missingId: {
        id = R.id.audioSeekBar;
        // findChildViewById takes its return type from this variable, so the view with this id
        // must really be a DraggedAudioSeekBar; a view of another type fails with
        // ClassCastException here instead of with the missing-view message.
        DraggedAudioSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
        if (audioSeekBar == null) {
          break missingId;
        }

        id = R.id.nextCV;
        MaterialCardView nextCV = ViewBindings.findChildViewById(rootView, id);
        if (nextCV == null) {
          break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.trimAudioSeekBar;
        // The same typing rule applies to the TrimAudioSeekBar: the id must belong to a view of
        // that class.
        TrimAudioSeekBar trimAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
        if (trimAudioSeekBar == null) {
          break missingId;
        }

        id = R.id.txtNext;
        MaterialTextView txtNext = ViewBindings.findChildViewById(rootView, id);
        if (txtNext == null) {
          break missingId;
        }

        id = R.id.txtProcess7Seconds;
        MaterialTextView txtProcess7Seconds = ViewBindings.findChildViewById(rootView, id);
        if (txtProcess7Seconds == null) {
          break missingId;
        }

        // The root is cast to MaterialCardView, so bind must receive this layout's card root and
        // not one of its children.
        return new DialogTrimAudioFileYoutubeBinding((MaterialCardView) rootView, audioSeekBar,
            nextCV, progressBar, trimAudioSeekBar, txtNext, txtProcess7Seconds);
      }
      // Builds a readable name from the numeric id, for example com.example.aimusic:id/nextCV if
      // nextCV is the first view not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
