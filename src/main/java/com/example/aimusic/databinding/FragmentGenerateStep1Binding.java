/*
 * Turns the inflated fragment_generate_step1 layout into one object holding typed references to
 * its ConstraintLayout root and twelve descendant views, among them two RecyclerViews, a search
 * field and a continue button. Callers either inflate the layout through an inflate method or hand
 * an existing root to bind, and both paths end in bind. bind looks up every view by id and only
 * then calls the private constructor, so a built instance never holds a null field. Any absent
 * view surfaces as an exception that names its resource id.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGenerateStep1Binding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat barrierLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView categoriesRV;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialCardView searchLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat titlePickVoiceLayout;

  @NonNull
  public final TextView txtChooseVoice;

  @NonNull
  public final TextView txtNewVoices;

  @NonNull
  public final RecyclerView voicesRV;

  /**
   * bind is the only caller, and it checks each argument for null first, which is what lets every
   * field carry the NonNull annotation.
   */
  private FragmentGenerateStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat barrierLayout, @NonNull AppCompatButton btnContinue,
      @NonNull RecyclerView categoriesRV, @NonNull FrameLayout continueLayout,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgClose,
      @NonNull MaterialCardView searchLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull LinearLayoutCompat titlePickVoiceLayout, @NonNull TextView txtChooseVoice,
      @NonNull TextView txtNewVoices, @NonNull RecyclerView voicesRV) {
    this.rootView = rootView;
    this.barrierLayout = barrierLayout;
    this.btnContinue = btnContinue;
    this.categoriesRV = categoriesRV;
    this.continueLayout = continueLayout;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.titlePickVoiceLayout = titlePickVoiceLayout;
    this.txtChooseVoice = txtChooseVoice;
    this.txtNewVoices = txtNewVoices;
    this.voicesRV = voicesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * starts out detached.
   */
  @NonNull
  public static FragmentGenerateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static FragmentGenerateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout params
    // for the root. Attaching, when asked for, is done by hand just below, so bind always receives
    // the layout's own root rather than the parent that LayoutInflater would return on an
    // attaching inflate.
    View root = inflater.inflate(R.layout.fragment_generate_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, by inflate or elsewhere. The root must be a
   * ConstraintLayout, or the cast at construction fails with ClassCastException.
   */
  @NonNull
  public static FragmentGenerateStep1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the failing id. For
    // example, if barrierLayout and btnContinue are found but categoriesRV is not, the block exits
    // with id equal to R.id.categoriesRV and the later lookups never run.
    missingId: {
      id = R.id.barrierLayout;
      // ViewBindings.findChildViewById searches beneath rootView for the id and yields null when
      // nothing matches, which is what each following check tests.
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

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      MaterialCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titlePickVoiceLayout;
      LinearLayoutCompat titlePickVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlePickVoiceLayout == null) {
        break missingId;
      }

      id = R.id.txtChooseVoice;
      TextView txtChooseVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseVoice == null) {
        break missingId;
      }

      id = R.id.txtNewVoices;
      TextView txtNewVoices = ViewBindings.findChildViewById(rootView, id);
      if (txtNewVoices == null) {
        break missingId;
      }

      id = R.id.voicesRV;
      RecyclerView voicesRV = ViewBindings.findChildViewById(rootView, id);
      if (voicesRV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Arguments must follow the constructor's
      // parameter order; several share a type, such as the two RecyclerViews and the two
      // TextViews, so a swap would still compile.
      return new FragmentGenerateStep1Binding((ConstraintLayout) rootView, barrierLayout,
          btnContinue, categoriesRV, continueLayout, edtSearch, imgClose, searchLayout, titleLayout,
          titlePickVoiceLayout, txtChooseVoice, txtNewVoices, voicesRV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with a null field, makes a layout mismatch
    // fail at bind time instead of at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
