/*
 * Turns the fragment_ai_lyrics layout into a typed object: it inflates the layout, looks up each
 * required child by id, and stores the results as final fields. Control runs from either inflate
 * overload into bind, which checks the ids in a fixed order and calls the private constructor only
 * when every lookup succeeds. The genreGroupieItemLayout child is the one exception to plain
 * lookup, because it is wrapped in its own nested binding. Every lookup goes through a single
 * shared id variable, so a failure can report exactly which view was absent. No state is shared
 * between instances.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAiLyricsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so the top of the layout is reachable only
   * as the root, not as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final MaterialCardView copyCV;

  @NonNull
  public final ConstraintLayout countTextLayout;

  @NonNull
  public final AppCompatEditText edtNameSong;

  @NonNull
  public final AppCompatEditText edtPrompt;

  /**
   * This field holds a nested binding object rather than a View, so callers reach the included
   * layout's children through it.
   */
  @NonNull
  public final LayoutGenreGroupieItemBinding genreGroupieItemLayout;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final AppCompatImageView imgPencilPrompt;

  @NonNull
  public final AppCompatImageView imgSongAILyrics;

  @NonNull
  public final MaterialCardView inputNameSongLayout;

  @NonNull
  public final MaterialCardView inputPromptLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView suggestMeCV;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout titleSongLayout;

  @NonNull
  public final AppCompatTextView txtCopied;

  @NonNull
  public final AppCompatTextView txtCopy;

  @NonNull
  public final AppCompatTextView txtCountText;

  @NonNull
  public final AppCompatTextView txtMaxLengthText;

  @NonNull
  public final AppCompatTextView txtSuggestMe;

  @NonNull
  public final FrameLayout waitingLyricsView;

  private FragmentAiLyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull MaterialCardView copyCV,
      @NonNull ConstraintLayout countTextLayout, @NonNull AppCompatEditText edtNameSong,
      @NonNull AppCompatEditText edtPrompt,
      @NonNull LayoutGenreGroupieItemBinding genreGroupieItemLayout,
      @NonNull ImageView imgAdditionalLayout, @NonNull AppCompatImageView imgExpand,
      @NonNull AppCompatImageView imgGuide, @NonNull AppCompatImageView imgPencilPrompt,
      @NonNull AppCompatImageView imgSongAILyrics,
      @NonNull MaterialCardView inputNameSongLayout, @NonNull MaterialCardView inputPromptLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView suggestMeCV,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout titleSongLayout,
      @NonNull AppCompatTextView txtCopied, @NonNull AppCompatTextView txtCopy,
      @NonNull AppCompatTextView txtCountText, @NonNull AppCompatTextView txtMaxLengthText,
      @NonNull AppCompatTextView txtSuggestMe, @NonNull FrameLayout waitingLyricsView) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.copyCV = copyCV;
    this.countTextLayout = countTextLayout;
    this.edtNameSong = edtNameSong;
    this.edtPrompt = edtPrompt;
    this.genreGroupieItemLayout = genreGroupieItemLayout;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgExpand = imgExpand;
    this.imgGuide = imgGuide;
    this.imgPencilPrompt = imgPencilPrompt;
    this.imgSongAILyrics = imgSongAILyrics;
    this.inputNameSongLayout = inputNameSongLayout;
    this.inputPromptLayout = inputPromptLayout;
    this.progressBar = progressBar;
    this.suggestMeCV = suggestMeCV;
    this.titleLayout = titleLayout;
    this.titleSongLayout = titleSongLayout;
    this.txtCopied = txtCopied;
    this.txtCopy = txtCopy;
    this.txtCountText = txtCountText;
    this.txtMaxLengthText = txtMaxLengthText;
    this.txtSuggestMe = txtSuggestMe;
    this.waitingLyricsView = waitingLyricsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to produce layout params from, and the root
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentAiLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent.
    // That keeps the argument to bind the same in both cases, and the attach is done separately
    // below when asked.
    View root = inflater.inflate(R.layout.fragment_ai_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLyricsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labelled block lets any failed check jump straight past the return to the exception code
    // that follows the block.
    missingId: {
      // The id is assigned before each lookup and is never reset. After a break it still holds the
      // id that failed, which is the value the exception code reads.
      id = R.id.btnGenerate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.copyCV;
      MaterialCardView copyCV = ViewBindings.findChildViewById(rootView, id);
      if (copyCV == null) {
        break missingId;
      }

      id = R.id.countTextLayout;
      ConstraintLayout countTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTextLayout == null) {
        break missingId;
      }

      id = R.id.edtNameSong;
      AppCompatEditText edtNameSong = ViewBindings.findChildViewById(rootView, id);
      if (edtNameSong == null) {
        break missingId;
      }

      id = R.id.edtPrompt;
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
        break missingId;
      }

      id = R.id.genreGroupieItemLayout;
      // The included view is kept as a plain View because it is only handed to the nested bind
      // below.
      View genreGroupieItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (genreGroupieItemLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups. The later fields are
      // checked only after it returns.
      LayoutGenreGroupieItemBinding binding_genreGroupieItemLayout = LayoutGenreGroupieItemBinding.bind(genreGroupieItemLayout);

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      AppCompatImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgGuide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.imgPencilPrompt;
      AppCompatImageView imgPencilPrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgPencilPrompt == null) {
        break missingId;
      }

      id = R.id.imgSongAILyrics;
      AppCompatImageView imgSongAILyrics = ViewBindings.findChildViewById(rootView, id);
      if (imgSongAILyrics == null) {
        break missingId;
      }

      id = R.id.inputNameSongLayout;
      MaterialCardView inputNameSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameSongLayout == null) {
        break missingId;
      }

      id = R.id.inputPromptLayout;
      MaterialCardView inputPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPromptLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestMeCV;
      MaterialCardView suggestMeCV = ViewBindings.findChildViewById(rootView, id);
      if (suggestMeCV == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleSongLayout;
      ConstraintLayout titleSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleSongLayout == null) {
        break missingId;
      }

      id = R.id.txtCopied;
      AppCompatTextView txtCopied = ViewBindings.findChildViewById(rootView, id);
      if (txtCopied == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      AppCompatTextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtCountText;
      AppCompatTextView txtCountText = ViewBindings.findChildViewById(rootView, id);
      if (txtCountText == null) {
        break missingId;
      }

      id = R.id.txtMaxLengthText;
      AppCompatTextView txtMaxLengthText = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLengthText == null) {
        break missingId;
      }

      id = R.id.txtSuggestMe;
      AppCompatTextView txtSuggestMe = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestMe == null) {
        break missingId;
      }

      id = R.id.waitingLyricsView;
      FrameLayout waitingLyricsView = ViewBindings.findChildViewById(rootView, id);
      if (waitingLyricsView == null) {
        break missingId;
      }

      // This is reached only after all 23 lookups succeed. The cast needs the inflated root to be
      // a ConstraintLayout; if it is not, a ClassCastException is thrown.
      return new FragmentAiLyricsBinding((ConstraintLayout) rootView, btnGenerate, copyCV,
          countTextLayout, edtNameSong, edtPrompt, binding_genreGroupieItemLayout,
          imgAdditionalLayout, imgExpand, imgGuide, imgPencilPrompt, imgSongAILyrics,
          inputNameSongLayout, inputPromptLayout, progressBar, suggestMeCV, titleLayout,
          titleSongLayout, txtCopied, txtCopy, txtCountText, txtMaxLengthText, txtSuggestMe,
          waitingLyricsView);
    }
    // getResourceName gives the full resource name of the failed id. For example, if copyCV is
    // absent, id still holds R.id.copyCV, and the text ends in ":id/copyCV".
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
