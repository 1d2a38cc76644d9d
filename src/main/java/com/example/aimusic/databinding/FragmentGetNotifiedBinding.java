/*
 * Binds the views of the fragment_get_notified layout to typed fields, so callers reach them
 * without repeated ID lookups. Callers either call inflate, which builds the tree and delegates to
 * bind, or pass an already inflated root straight to bind. bind resolves each required child by
 * ID, wraps the included itemSongLayout in its own ItemSongSuggestBinding, and hands everything to
 * the private constructor. The result only holds references assigned once at bind time and adds no
 * state of its own.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * refers to a view that was found when construction succeeded.
 */
public final class FragmentGetNotifiedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. That override narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsLayout;

  @NonNull
  public final LinearLayoutCompat generatingLayout;

  @NonNull
  public final MaterialCardView hideCV;

  @NonNull
  public final AppCompatImageView imgInstrumental;

  @NonNull
  public final ImageView imgMusicNotified;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through itemSongLayout's fields.
   */
  @NonNull
  public final ItemSongSuggestBinding itemSongLayout;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final AppCompatTextView txtOtherPeople;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final AppCompatTextView txtUnlimitedDescription;

  @NonNull
  public final AppCompatTextView txtUnlimitedTitle;

  @NonNull
  public final TextView txtWorkingOnCover;

  @NonNull
  public final LinearLayoutCompat unlimitedGenerationLayout;

  @NonNull
  public final View viewRipple1;

  @NonNull
  public final View viewRipple2;

  /**
   * Only stores references and checks nothing, so every argument must already have been resolved
   * by bind.
   */
  private FragmentGetNotifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsLayout, @NonNull LinearLayoutCompat generatingLayout,
      @NonNull MaterialCardView hideCV, @NonNull AppCompatImageView imgInstrumental,
      @NonNull ImageView imgMusicNotified, @NonNull ItemSongSuggestBinding itemSongLayout,
      @NonNull FrameLayout nativeAds, @NonNull AppCompatTextView txtOtherPeople,
      @NonNull TextView txtTime, @NonNull AppCompatTextView txtUnlimitedDescription,
      @NonNull AppCompatTextView txtUnlimitedTitle, @NonNull TextView txtWorkingOnCover,
      @NonNull LinearLayoutCompat unlimitedGenerationLayout, @NonNull View viewRipple1,
      @NonNull View viewRipple2) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.generatingLayout = generatingLayout;
    this.hideCV = hideCV;
    this.imgInstrumental = imgInstrumental;
    this.imgMusicNotified = imgMusicNotified;
    this.itemSongLayout = itemSongLayout;
    this.nativeAds = nativeAds;
    this.txtOtherPeople = txtOtherPeople;
    this.txtTime = txtTime;
    this.txtUnlimitedDescription = txtUnlimitedDescription;
    this.txtUnlimitedTitle = txtUnlimitedTitle;
    this.txtWorkingOnCover = txtWorkingOnCover;
    this.unlimitedGenerationLayout = unlimitedGenerationLayout;
    this.viewRipple1 = viewRipple1;
    this.viewRipple2 = viewRipple2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_ attributes with no container to resolve
   * against, and leaves the view detached for the caller to place.
   */
  @NonNull
  public static FragmentGetNotifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetNotifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params
    // suited to parent while attaching only through the addView below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_get_notified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGetNotifiedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave through one break, and id still holds the
    // failing ID at the throw. A full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.adsLayout;
      ConstraintLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.generatingLayout;
      LinearLayoutCompat generatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (generatingLayout == null) {
        break missingId;
      }

      id = R.id.hideCV;
      MaterialCardView hideCV = ViewBindings.findChildViewById(rootView, id);
      if (hideCV == null) {
        break missingId;
      }

      id = R.id.imgInstrumental;
      AppCompatImageView imgInstrumental = ViewBindings.findChildViewById(rootView, id);
      if (imgInstrumental == null) {
        break missingId;
      }

      id = R.id.imgMusicNotified;
      ImageView imgMusicNotified = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicNotified == null) {
        break missingId;
      }

      id = R.id.itemSongLayout;
      // The include is fetched as a plain View and then given to ItemSongSuggestBinding.bind,
      // which does its own lookups. An exception from that nested bind propagates before nativeAds
      // and the later views are checked.
      View itemSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSongLayout == null) {
        break missingId;
      }
      ItemSongSuggestBinding binditemSongLayout = ItemSongSuggestBinding.bind(itemSongLayout);

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.txtOtherPeople;
      AppCompatTextView txtOtherPeople = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPeople == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUnlimitedDescription;
      AppCompatTextView txtUnlimitedDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlimitedDescription == null) {
        break missingId;
      }

      id = R.id.txtUnlimitedTitle;
      AppCompatTextView txtUnlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlimitedTitle == null) {
        break missingId;
      }

      id = R.id.txtWorkingOnCover;
      TextView txtWorkingOnCover = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingOnCover == null) {
        break missingId;
      }

      id = R.id.unlimitedGenerationLayout;
      LinearLayoutCompat unlimitedGenerationLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedGenerationLayout == null) {
        break missingId;
      }

      id = R.id.viewRipple1;
      View viewRipple1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple1 == null) {
        break missingId;
      }

      id = R.id.viewRipple2;
      View viewRipple2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRipple2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // raises ClassCastException here rather than the missing-view error.
      return new FragmentGetNotifiedBinding((ConstraintLayout) rootView, adsLayout,
          generatingLayout, hideCV, imgInstrumental, imgMusicNotified, binditemSongLayout, nativeAds,
          txtOtherPeople, txtTime, txtUnlimitedDescription, txtUnlimitedTitle, txtWorkingOnCover,
          unlimitedGenerationLayout, viewRipple1, viewRipple2);
    }
    // getResourceName yields the qualified package:type/entry form. For example, if txtTime is
    // absent, every earlier lookup passed, id holds R.id.txtTime, and the message ends in
    // id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
