/*
 * Gives typed access to the views of R.layout.layout_description_feature_iap3: a FrameLayout root
 * and eight AppCompatTextViews. Their names pair titles with descriptions for AICover, NoAds,
 * NoLimit and TurboProcessing. The inflate overloads create the tree and delegate to bind, which
 * resolves all eight children before constructing the instance. As a result, every public field is
 * non-null once a binding exists.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutDescriptionFeatureIap3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtAICoverDescription;

  @NonNull
  public final AppCompatTextView txtAICoverTitle;

  @NonNull
  public final AppCompatTextView txtNoAdsDescription;

  @NonNull
  public final AppCompatTextView txtNoAdsTitle;

  /**
   * This field uses the singular NoLimit, while the title below uses NoLimits; each field name
   * matches its R.id name exactly.
   */
  @NonNull
  public final AppCompatTextView txtNoLimitDescription;

  @NonNull
  public final AppCompatTextView txtNoLimitsTitle;

  @NonNull
  public final AppCompatTextView txtTurboProcessingDescription;

  @NonNull
  public final AppCompatTextView txtTurboProcessingTitle;

  /**
   * The parameter order, description before title for each pair, must match the argument order in
   * bind's return statement.
   */
  private LayoutDescriptionFeatureIap3Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtAICoverDescription,
      @NonNull AppCompatTextView txtAICoverTitle,
      @NonNull AppCompatTextView txtNoAdsDescription,
      @NonNull AppCompatTextView txtNoAdsTitle,
      @NonNull AppCompatTextView txtNoLimitDescription,
      @NonNull AppCompatTextView txtNoLimitsTitle,
      @NonNull AppCompatTextView txtTurboProcessingDescription,
      @NonNull AppCompatTextView txtTurboProcessingTitle) {
    this.rootView = rootView;
    this.txtAICoverDescription = txtAICoverDescription;
    this.txtAICoverTitle = txtAICoverTitle;
    this.txtNoAdsDescription = txtNoAdsDescription;
    this.txtNoAdsTitle = txtNoAdsTitle;
    this.txtNoLimitDescription = txtNoLimitDescription;
    this.txtNoLimitsTitle = txtNoLimitsTitle;
    this.txtTurboProcessingDescription = txtTurboProcessingDescription;
    this.txtTurboProcessingTitle = txtTurboProcessingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionFeatureIap3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescriptionFeatureIap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the layout's own root rather than parent,
    // which is what bind expects; attaching, when asked for, is done separately with addView.
    View root = inflater.inflate(R.layout.layout_description_feature_iap3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescriptionFeatureIap3Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in the same description-then-title order as the fields. For example, if only
    // txtNoAdsTitle is absent, the two AICover views and txtNoAdsDescription are found. id is then
    // left at R.id.txtNoAdsTitle, and the last four lookups are skipped.
    missingId: {
      id = R.id.txtAICoverDescription;
      AppCompatTextView txtAICoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAICoverDescription == null) {
        break missingId;
      }

      id = R.id.txtAICoverTitle;
      AppCompatTextView txtAICoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAICoverTitle == null) {
        break missingId;
      }

      id = R.id.txtNoAdsDescription;
      AppCompatTextView txtNoAdsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAdsDescription == null) {
        break missingId;
      }

      id = R.id.txtNoAdsTitle;
      AppCompatTextView txtNoAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAdsTitle == null) {
        break missingId;
      }

      id = R.id.txtNoLimitDescription;
      AppCompatTextView txtNoLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLimitDescription == null) {
        break missingId;
      }

      id = R.id.txtNoLimitsTitle;
      AppCompatTextView txtNoLimitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLimitsTitle == null) {
        break missingId;
      }

      id = R.id.txtTurboProcessingDescription;
      AppCompatTextView txtTurboProcessingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTurboProcessingDescription == null) {
        break missingId;
      }

      id = R.id.txtTurboProcessingTitle;
      AppCompatTextView txtTurboProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTurboProcessingTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; binding a tree with a different root type
      // throws ClassCastException instead of NullPointerException.
      return new LayoutDescriptionFeatureIap3Binding((FrameLayout) rootView,
          txtAICoverDescription, txtAICoverTitle, txtNoAdsDescription, txtNoAdsTitle,
          txtNoLimitDescription, txtNoLimitsTitle, txtTurboProcessingDescription,
          txtTurboProcessingTitle);
    }
    // Reached only through a break, never after the return, so id always names a lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
