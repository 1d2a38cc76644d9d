/*
 * Binds the dialog_out_of_use layout, a MaterialCardView root with an image, two LinearLayout rows
 * and four TextViews, to typed public fields. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind tries the seven ids in a fixed
 * order and builds the holder only after every one is found. Any instance therefore exposes seven
 * non-null views.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogOutOfUseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up under the resource id iv_out_of_use, so a missing-view message shows that underscore
   * name rather than this field name.
   */
  @NonNull
  public final ImageView ivOutOfUse;

  /**
   * Plain LinearLayout, so it can be given click listeners or visibility changes like any
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout llGetPremium;

  @NonNull
  public final LinearLayout llWatchAnAds;

  @NonNull
  public final TextView tvOutUse;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView txtUpgrade;

  @NonNull
  public final TextView txtWatchAds;

  private DialogOutOfUseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivOutOfUse,
      @NonNull LinearLayout llGetPremium, @NonNull LinearLayout llWatchAnAds,
      @NonNull TextView tvOutUse, @NonNull TextView tvWatch, @NonNull TextView txtUpgrade,
      @NonNull TextView txtWatchAds) {
    this.rootView = rootView;
    this.ivOutOfUse = ivOutOfUse;
    this.llGetPremium = llGetPremium;
    this.llWatchAnAds = llWatchAnAds;
    this.tvOutUse = tvOutUse;
    this.tvWatch = tvWatch;
    this.txtUpgrade = txtUpgrade;
    this.txtWatchAds = txtWatchAds;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the card itself and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_out_of_use, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutOfUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The only id in this class whose resource name differs from its field name.
      id = R.id.iv_out_of_use;
      ImageView ivOutOfUse = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfUse == null) {
        break missingId;
      }

      id = R.id.llGetPremium;
      LinearLayout llGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (llGetPremium == null) {
        break missingId;
      }

      id = R.id.llWatchAnAds;
      LinearLayout llWatchAnAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAnAds == null) {
        break missingId;
      }

      id = R.id.tvOutUse;
      TextView tvOutUse = ViewBindings.findChildViewById(rootView, id);
      if (tvOutUse == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.txtUpgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.txtWatchAds;
      TextView txtWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchAds == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the layout root to be a MaterialCardView,
      // or ClassCastException is thrown.
      return new DialogOutOfUseBinding((MaterialCardView) rootView, ivOutOfUse, llGetPremium,
          llWatchAnAds, tvOutUse, tvWatch, txtUpgrade, txtWatchAds);
    }
    // id holds the first failed lookup. For example, if tvWatch and txtUpgrade are both absent,
    // the message names only tvWatch, because tvWatch is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
