/*
 * Builds a typed holder for the fragment_ai_prompt layout by inflating it and resolving eleven
 * required child views by id into final fields. Both inflate overloads funnel into bind, which
 * runs the lookups in a fixed order and calls the private constructor only when all of them are
 * found. If any lookup fails, bind throws an exception that names the failing resource instead of
 * returning.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAiPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final ConstraintLayout countTextLayout;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final RecyclerView genreExploreRV;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgDeleteText;

  @NonNull
  public final MaterialCardView inputPromptLayout;

  @NonNull
  public final LinearLayoutCompat promptLayout;

  @NonNull
  public final RecyclerView suggestedPromptRV;

  @NonNull
  public final AppCompatTextView txtCountText;

  @NonNull
  public final AppCompatTextView txtMaxLengthText;

  /**
   * Reachable only through bind, which has already made sure every argument is non-null.
   */
  private FragmentAiPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull ConstraintLayout countTextLayout,
      @NonNull AppCompatEditText edtPrompt, @NonNull RecyclerView genreExploreRV,
      @NonNull ImageView imgAdditionalLayout, @NonNull AppCompatImageView imgDeleteText,
      @NonNull MaterialCardView inputPromptLayout, @NonNull LinearLayoutCompat promptLayout,
      @NonNull RecyclerView suggestedPromptRV, @NonNull AppCompatTextView txtCountText,
      @NonNull AppCompatTextView txtMaxLengthText) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.countTextLayout = countTextLayout;
    this.edtPrompt = edtPrompt;
    this.genreExploreRV = genreExploreRV;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgDeleteText = imgDeleteText;
    this.inputPromptLayout = inputPromptLayout;
    this.promptLayout = promptLayout;
    this.suggestedPromptRV = suggestedPromptRV;
    this.txtCountText = txtCountText;
    this.txtMaxLengthText = txtMaxLengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of the parent, so bind
    // always gets that root. When attachToParent is true, the root is added to the parent below,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_ai_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception code.
    missingId: {
      // The id variable is updated before each lookup and never reset, so after a break it holds
      // the id that failed.
      id = R.id.btnGenerate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.countTextLayout;
      ConstraintLayout countTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTextLayout == null) {
        break missingId;
      }

      id = R.id.edtPrompt;
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
        break missingId;
      }

      id = R.id.genreExploreRV;
      RecyclerView genreExploreRV = ViewBindings.findChildViewById(rootView, id);
      if (genreExploreRV == null) {
        break missingId;
      }

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgDeleteText;
      AppCompatImageView imgDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteText == null) {
        break missingId;
      }

      id = R.id.inputPromptLayout;
      MaterialCardView inputPromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPromptLayout == null) {
        break missingId;
      }

      id = R.id.promptLayout;
      LinearLayoutCompat promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.suggestedPromptRV;
      RecyclerView suggestedPromptRV = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPromptRV == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentAiPromptBinding((ConstraintLayout) rootView, btnGenerate, countTextLayout,
          edtPrompt, genreExploreRV, imgAdditionalLayout, imgDeleteText, inputPromptLayout,
          promptLayout, suggestedPromptRV, txtCountText, txtMaxLengthText);
    }
    // For example, if suggestedPromptRV is missing, id still holds R.id.suggestedPromptRV, so the
    // reported name ends with ":id/suggestedPromptRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
