/*
 * Binds the views of the activity_guide_ailyrics layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by id and throws as soon as one is missing;
 * otherwise it passes all of them to the private constructor. getRoot returns the top
 * ConstraintLayout, which is also stored as main. Use inflate for a fresh layout, or bind for a
 * tree already inflated from this layout.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind after all lookups have succeeded.
 */
public final class ActivityGuideAilyricsBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts it to ConstraintLayout, so binding a tree with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGetStarted;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout guideDescriptionLayout;

  @NonNull
  public final ImageView imgAdditionalLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as rootView; bind takes it by casting the root instead of by an id lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayoutCompat num1Description;

  @NonNull
  public final FrameLayout num1Layout;

  @NonNull
  public final LinearLayoutCompat num2Description;

  @NonNull
  public final FrameLayout num2Layout;

  @NonNull
  public final LinearLayoutCompat num3Description;

  @NonNull
  public final FrameLayout num3Layout;

  @NonNull
  public final AppCompatTextView txtAILyrics;

  @NonNull
  public final AppCompatTextView txtHereCome;

  @NonNull
  public final AppCompatTextView txtNum1Des;

  @NonNull
  public final AppCompatTextView txtNum1Title;

  @NonNull
  public final AppCompatTextView txtNum2Des;

  @NonNull
  public final AppCompatTextView txtNum2Title;

  @NonNull
  public final AppCompatTextView txtNum3Des;

  @NonNull
  public final AppCompatTextView txtNum3Title;

  @NonNull
  public final View viewBg123;

  /**
   * Receives only views that bind has already checked for null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityGuideAilyricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGetStarted, @NonNull View divider,
      @NonNull ConstraintLayout guideDescriptionLayout, @NonNull ImageView imgAdditionalLayout,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout main,
      @NonNull LinearLayoutCompat num1Description, @NonNull FrameLayout num1Layout,
      @NonNull LinearLayoutCompat num2Description, @NonNull FrameLayout num2Layout,
      @NonNull LinearLayoutCompat num3Description, @NonNull FrameLayout num3Layout,
      @NonNull AppCompatTextView txtAILyrics, @NonNull AppCompatTextView txtHereCome,
      @NonNull AppCompatTextView txtNum1Des, @NonNull AppCompatTextView txtNum1Title,
      @NonNull AppCompatTextView txtNum2Des, @NonNull AppCompatTextView txtNum2Title,
      @NonNull AppCompatTextView txtNum3Des, @NonNull AppCompatTextView txtNum3Title,
      @NonNull View viewBg123) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.divider = divider;
    this.guideDescriptionLayout = guideDescriptionLayout;
    this.imgAdditionalLayout = imgAdditionalLayout;
    this.imgClose = imgClose;
    this.main = main;
    this.num1Description = num1Description;
    this.num1Layout = num1Layout;
    this.num2Description = num2Description;
    this.num2Layout = num2Layout;
    this.num3Description = num3Description;
    this.num3Layout = num3Layout;
    this.txtAILyrics = txtAILyrics;
    this.txtHereCome = txtHereCome;
    this.txtNum1Des = txtNum1Des;
    this.txtNum1Title = txtNum1Title;
    this.txtNum2Des = txtNum2Des;
    this.txtNum2Title = txtNum2Title;
    this.txtNum3Des = txtNum3Des;
    this.txtNum3Title = txtNum3Title;
    this.viewBg123 = viewBg123;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityGuideAilyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAilyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent is still used to build the root's layout params; attaching is done by hand
    // below so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_guide_ailyrics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAilyricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out with id still holding
    // the id just tried, and reaching the return means every view was found.
    missingId: {
      // The id is stored before each lookup so that a break carries it. Checks run in this fixed
      // order, so when several views are missing only the first in this sequence is reported.
      id = R.id.btnGetStarted;
      ConstraintLayout btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideDescriptionLayout;
      ConstraintLayout guideDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.imgAdditionalLayout;
      ImageView imgAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast happens only after the five lookups above succeed, so a wrongly typed root
      // surfaces as ClassCastException only when those views exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.num1Description;
      LinearLayoutCompat num1Description = ViewBindings.findChildViewById(rootView, id);
      if (num1Description == null) {
        break missingId;
      }

      id = R.id.num1Layout;
      FrameLayout num1Layout = ViewBindings.findChildViewById(rootView, id);
      if (num1Layout == null) {
        break missingId;
      }

      id = R.id.num2Description;
      LinearLayoutCompat num2Description = ViewBindings.findChildViewById(rootView, id);
      if (num2Description == null) {
        break missingId;
      }

      id = R.id.num2Layout;
      FrameLayout num2Layout = ViewBindings.findChildViewById(rootView, id);
      if (num2Layout == null) {
        break missingId;
      }

      id = R.id.num3Description;
      LinearLayoutCompat num3Description = ViewBindings.findChildViewById(rootView, id);
      if (num3Description == null) {
        break missingId;
      }

      id = R.id.num3Layout;
      FrameLayout num3Layout = ViewBindings.findChildViewById(rootView, id);
      if (num3Layout == null) {
        break missingId;
      }

      id = R.id.txtAILyrics;
      AppCompatTextView txtAILyrics = ViewBindings.findChildViewById(rootView, id);
      if (txtAILyrics == null) {
        break missingId;
      }

      id = R.id.txtHereCome;
      AppCompatTextView txtHereCome = ViewBindings.findChildViewById(rootView, id);
      if (txtHereCome == null) {
        break missingId;
      }

      id = R.id.txtNum1Des;
      AppCompatTextView txtNum1Des = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1Des == null) {
        break missingId;
      }

      id = R.id.txtNum1Title;
      AppCompatTextView txtNum1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1Title == null) {
        break missingId;
      }

      id = R.id.txtNum2Des;
      AppCompatTextView txtNum2Des = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2Des == null) {
        break missingId;
      }

      id = R.id.txtNum2Title;
      AppCompatTextView txtNum2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2Title == null) {
        break missingId;
      }

      id = R.id.txtNum3Des;
      AppCompatTextView txtNum3Des = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3Des == null) {
        break missingId;
      }

      id = R.id.txtNum3Title;
      AppCompatTextView txtNum3Title = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3Title == null) {
        break missingId;
      }

      id = R.id.viewBg123;
      View viewBg123 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg123 == null) {
        break missingId;
      }

      return new ActivityGuideAilyricsBinding((ConstraintLayout) rootView, btnGetStarted, divider,
          guideDescriptionLayout, imgAdditionalLayout, imgClose, main, num1Description, num1Layout,
          num2Description, num2Layout, num3Description, num3Layout, txtAILyrics, txtHereCome,
          txtNum1Des, txtNum1Title, txtNum2Des, txtNum2Title, txtNum3Des, txtNum3Title, viewBg123);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/name, for example com.example.aimusic:id/divider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partly filled binding, so no public field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
