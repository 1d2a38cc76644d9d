/*
 * Holds typed references to the views of the fragment_trending_step1 layout so callers can use
 * them without their own lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds seventeen child views by id in a fixed order and only then calls the private
 * constructor. Because bind returns only after every lookup succeeds, each public field of a
 * returned instance is non-null. The first id that cannot be found ends the call with a
 * NullPointerException instead.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentTrendingStep1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and set once in the constructor, so a binding keeps pointing
   * at the same view objects for its whole life; a fresh inflation needs a new binding.
   */
  @NonNull
  public final ImageView audioCardView;

  @NonNull
  public final LinearLayoutCompat barrierLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgCloseNameSong;

  @NonNull
  public final AppCompatImageView ivYtb;

  @NonNull
  public final ConstraintLayout searchYoutubeLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat titlePickSongLayout;

  @NonNull
  public final TextView txtChooseVoice;

  @NonNull
  public final TextView txtNameSong;

  @NonNull
  public final TextView txtNewVoices;

  @NonNull
  public final TextView txtPickAVoice;

  @NonNull
  public final RecyclerView voicesRV;

  @NonNull
  public final ConstraintLayout ytbCardView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checks.
   */
  private FragmentTrendingStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCardView, @NonNull LinearLayoutCompat barrierLayout,
      @NonNull AppCompatButton btnContinue, @NonNull RecyclerView categoriesRV,
      @NonNull FrameLayout continueLayout, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgCloseNameSong, @NonNull AppCompatImageView ivYtb,
      @NonNull ConstraintLayout searchYoutubeLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull LinearLayoutCompat titlePickSongLayout, @NonNull TextView txtChooseVoice,
      @NonNull TextView txtNameSong, @NonNull TextView txtNewVoices,
      @NonNull TextView txtPickAVoice, @NonNull RecyclerView voicesRV,
      @NonNull ConstraintLayout ytbCardView) {
    this.rootView = rootView;
    this.audioCardView = audioCardView;
    this.barrierLayout = barrierLayout;
    this.btnContinue = btnContinue;
    this.categoriesRV = categoriesRV;
    this.continueLayout = continueLayout;
    this.imgClose = imgClose;
    this.imgCloseNameSong = imgCloseNameSong;
    this.ivYtb = ivYtb;
    this.searchYoutubeLayout = searchYoutubeLayout;
    this.titleLayout = titleLayout;
    this.titlePickSongLayout = titlePickSongLayout;
    this.txtChooseVoice = txtChooseVoice;
    this.txtNameSong = txtNameSong;
    this.txtNewVoices = txtNewVoices;
    this.txtPickAVoice = txtPickAVoice;
    this.voicesRV = voicesRV;
    this.ytbCardView = ytbCardView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated without parent layout params and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTrendingStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is left to addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child id missing from the inflated layout makes bind throw, so inflate fails the same
    // way.
    return bind(root);
  }

  /**
   * Looks up the views in field order; the order decides which id is reported when several views
   * are missing, because the first missing one ends the search. rootView must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentTrendingStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view that was not
      // found; for example, if btnContinue is absent, the two lookups before it succeed and id
      // holds R.id.btnContinue when the block is left.
      id = R.id.audioCardView;
      // ViewBindings.findChildViewById searches the views under rootView rather than rootView
      // itself, and returns null when the id is absent.
      ImageView audioCardView = ViewBindings.findChildViewById(rootView, id);
      if (audioCardView == null) {
        break missingId;
      }

      id = R.id.barrierLayout;
      LinearLayoutCompat barrierLayout = ViewBindings.findChildViewById(rootView, id);
      if (barrierLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.categoriesRV;
      RecyclerView categoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRV == null) {
        break missingId;
      }

      id = R.id.continueLayout;
      FrameLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseNameSong;
      ImageView imgCloseNameSong = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNameSong == null) {
        break missingId;
      }

      id = R.id.ivYtb;
      AppCompatImageView ivYtb = ViewBindings.findChildViewById(rootView, id);
      if (ivYtb == null) {
        break missingId;
      }

      id = R.id.searchYoutubeLayout;
      ConstraintLayout searchYoutubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchYoutubeLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titlePickSongLayout;
      LinearLayoutCompat titlePickSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlePickSongLayout == null) {
        break missingId;
      }

      id = R.id.txtChooseVoice;
      TextView txtChooseVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseVoice == null) {
        break missingId;
      }

      id = R.id.txtNameSong;
      TextView txtNameSong = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSong == null) {
        break missingId;
      }

      id = R.id.txtNewVoices;
      TextView txtNewVoices = ViewBindings.findChildViewById(rootView, id);
      if (txtNewVoices == null) {
        break missingId;
      }

      id = R.id.txtPickAVoice;
      TextView txtPickAVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtPickAVoice == null) {
        break missingId;
      }

      id = R.id.voicesRV;
      RecyclerView voicesRV = ViewBindings.findChildViewById(rootView, id);
      if (voicesRV == null) {
        break missingId;
      }

      id = R.id.ytbCardView;
      ConstraintLayout ytbCardView = ViewBindings.findChildViewById(rootView, id);
      if (ytbCardView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentTrendingStep1Binding((ConstraintLayout) rootView, audioCardView,
          barrierLayout, btnContinue, categoriesRV, continueLayout, imgClose, imgCloseNameSong,
          ivYtb, searchYoutubeLayout, titleLayout, titlePickSongLayout, txtChooseVoice, txtNameSong,
          txtNewVoices, txtPickAVoice, voicesRV, ytbCardView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException whose message names it by resource
    // name, not by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
