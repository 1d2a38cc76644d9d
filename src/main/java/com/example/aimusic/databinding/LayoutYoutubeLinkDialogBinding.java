/*
 * Binds layout_youtube_link_dialog, whose MaterialCardView root has nine children. They are an
 * AppCompatEditText, a FrameLayout, two MaterialCardViews, a ProgressBar, a RecyclerView, a
 * RoundCornerProgressBar and two MaterialTextViews. Both inflate overloads build the tree and
 * delegate to bind, which searches for the nine views in a fixed order. bind calls the private
 * constructor only when all nine are found. The public fields are final, so each binding stays
 * tied to the one tree it was bound from.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutYoutubeLinkDialogBinding implements ViewBinding {
  /**
   * Private and final; callers read it through getRoot, which returns the same MaterialCardView
   * that bind cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatEditText edtYoutubeLink;

  @NonNull
  public final FrameLayout nativeAdsYoutubeLink;

  @NonNull
  public final MaterialCardView nextCV;

  @NonNull
  public final MaterialCardView pasteCV;

  /**
   * A plain ProgressBar, separate from roundedProgressBar below; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvListSuggested;

  @NonNull
  public final RoundCornerProgressBar roundedProgressBar;

  @NonNull
  public final MaterialTextView txtNext;

  @NonNull
  public final MaterialTextView txtTimeProcess;

  private LayoutYoutubeLinkDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatEditText edtYoutubeLink, @NonNull FrameLayout nativeAdsYoutubeLink,
      @NonNull MaterialCardView nextCV, @NonNull MaterialCardView pasteCV,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvListSuggested,
      @NonNull RoundCornerProgressBar roundedProgressBar, @NonNull MaterialTextView txtNext,
      @NonNull MaterialTextView txtTimeProcess) {
    this.rootView = rootView;
    this.edtYoutubeLink = edtYoutubeLink;
    this.nativeAdsYoutubeLink = nativeAdsYoutubeLink;
    this.nextCV = nextCV;
    this.pasteCV = pasteCV;
    this.progressBar = progressBar;
    this.rcvListSuggested = rcvListSuggested;
    this.roundedProgressBar = roundedProgressBar;
    this.txtNext = txtNext;
    this.txtTimeProcess = txtTimeProcess;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the card in the layout resource
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubeLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the card and still return the card itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_youtube_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYoutubeLinkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in order. For example, if edtYoutubeLink through progressBar are found
    // but rcvListSuggested is not, id is R.id.rcvListSuggested at the break. roundedProgressBar,
    // txtNext and txtTimeProcess are then never looked up.
    missingId: {
      id = R.id.edtYoutubeLink;
      AppCompatEditText edtYoutubeLink = ViewBindings.findChildViewById(rootView, id);
      if (edtYoutubeLink == null) {
        break missingId;
      }

      id = R.id.nativeAdsYoutubeLink;
      FrameLayout nativeAdsYoutubeLink = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsYoutubeLink == null) {
        break missingId;
      }

      id = R.id.nextCV;
      MaterialCardView nextCV = ViewBindings.findChildViewById(rootView, id);
      if (nextCV == null) {
        break missingId;
      }

      id = R.id.pasteCV;
      MaterialCardView pasteCV = ViewBindings.findChildViewById(rootView, id);
      if (pasteCV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvListSuggested;
      RecyclerView rcvListSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rcvListSuggested == null) {
        break missingId;
      }

      id = R.id.roundedProgressBar;
      RoundCornerProgressBar roundedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundedProgressBar == null) {
        break missingId;
      }

      id = R.id.txtNext;
      MaterialTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTimeProcess;
      MaterialTextView txtTimeProcess = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeProcess == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a MaterialCardView.
      return new LayoutYoutubeLinkDialogBinding((MaterialCardView) rootView, edtYoutubeLink,
          nativeAdsYoutubeLink, nextCV, pasteCV, progressBar, rcvListSuggested, roundedProgressBar,
          txtNext, txtTimeProcess);
    }
    // Names the first missing view, using the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
