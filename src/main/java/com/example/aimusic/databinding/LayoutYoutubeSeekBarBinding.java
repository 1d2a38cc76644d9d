/*
 * Binds layout_youtube_seek_bar, whose LinearLayoutCompat root holds a TrimSeekBarFreeUserYoutube,
 * a CustomTrimView and two MaterialTextViews. The inflate overloads build the tree and pass it to
 * bind, which finds the four children in order. bind builds the instance only if all four are
 * present; otherwise it throws with the name of the first one missing.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.textview.MaterialTextView;
import com.brinedor.aimusic.ui.custom_view.CustomTrimView;
import com.brinedor.aimusic.ui.custom_view.TrimSeekBarFreeUserYoutube;

public final class LayoutYoutubeSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind requires both trim views, so each is always non-null on a constructed binding, whichever
   * one callers use.
   */
  @NonNull
  public final TrimSeekBarFreeUserYoutube trimSeekBarWithFree;

  @NonNull
  public final CustomTrimView trimViewWithPremium;

  @NonNull
  public final MaterialTextView txtEnd;

  @NonNull
  public final MaterialTextView txtStart;

  private LayoutYoutubeSeekBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TrimSeekBarFreeUserYoutube trimSeekBarWithFree,
      @NonNull CustomTrimView trimViewWithPremium, @NonNull MaterialTextView txtEnd,
      @NonNull MaterialTextView txtStart) {
    this.rootView = rootView;
    this.trimSeekBarWithFree = trimSeekBarWithFree;
    this.trimViewWithPremium = trimViewWithPremium;
    this.txtEnd = txtEnd;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs the constructors of TrimSeekBarFreeUserYoutube and CustomTrimView.
    // attachToRoot stays false so the LinearLayoutCompat root is returned, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_youtube_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYoutubeSeekBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If trimSeekBarWithFree is found but trimViewWithPremium is not, id is
    // R.id.trimViewWithPremium at the break, and txtEnd and txtStart are never looked up.
    missingId: {
      id = R.id.trimSeekBarWithFree;
      TrimSeekBarFreeUserYoutube trimSeekBarWithFree = ViewBindings.findChildViewById(rootView, id);
      if (trimSeekBarWithFree == null) {
        break missingId;
      }

      id = R.id.trimViewWithPremium;
      CustomTrimView trimViewWithPremium = ViewBindings.findChildViewById(rootView, id);
      if (trimViewWithPremium == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      MaterialTextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtStart;
      MaterialTextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new LayoutYoutubeSeekBarBinding((LinearLayoutCompat) rootView, trimSeekBarWithFree,
          trimViewWithPremium, txtEnd, txtStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
