/*
 * Binds the fragment_library layout to typed fields, including an included watermark layout that
 * gets its own LayoutOutputMp4WatermarkBinding. Callers build it through inflate, which inflates
 * the layout and calls bind, or they call bind directly on an existing root. bind checks each ID
 * in field order and throws at the first one absent, so construction either finds every view or
 * produces nothing. Once built, the binding carries only references and keeps no further state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

/**
 * The private constructor makes bind the single place that guarantees each field refers to a real
 * view in the tree.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final FrameLayout bannerLibraryAds;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final ImageView imgIap;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ConstraintLayout layoutLibraryTitle;

  /**
   * A nested binding for an included layout, so the included layout's inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutOutputMp4WatermarkBinding layoutWatermark;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView libraryItemsRV;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvYourLib;

  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAds, @NonNull FrameLayout bannerLibraryAds,
      @NonNull LinearLayoutCompat emptyLayout, @NonNull ImageView imgIap,
      @NonNull ImageView imgSetting, @NonNull ConstraintLayout layoutLibraryTitle,
      @NonNull LayoutOutputMp4WatermarkBinding layoutWatermark,
      @NonNull RecyclerView libraryItemsRV, @NonNull TextView tvCreate, @NonNull TextView tvYourLib) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.bannerLibraryAds = bannerLibraryAds;
    this.emptyLayout = emptyLayout;
    this.imgIap = imgIap;
    this.imgSetting = imgSetting;
    this.layoutLibraryTitle = layoutLibraryTitle;
    this.layoutWatermark = layoutWatermark;
    this.libraryItemsRV = libraryItemsRV;
    this.tvCreate = tvCreate;
    this.tvYourLib = tvYourLib;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent serves only to shape layout params.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Any break jumps past the return straight to the throw, with id left at the last ID tried.
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.bannerLibraryAds;
      FrameLayout bannerLibraryAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerLibraryAds == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imgIap;
      ImageView imgIap = ViewBindings.findChildViewById(rootView, id);
      if (imgIap == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.layoutLibraryTitle;
      ConstraintLayout layoutLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutLibraryTitle == null) {
        break missingId;
      }

      // The watermark include is found as a plain View and rebound through
      // LayoutOutputMp4WatermarkBinding.bind. An exception from that nested bind leaves
      // libraryItemsRV, tvCreate and tvYourLib unchecked.
      id = R.id.layoutWatermark;
      View layoutWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatermark == null) {
        break missingId;
      }
      LayoutOutputMp4WatermarkBinding bindlayoutWatermark = LayoutOutputMp4WatermarkBinding.bind(layoutWatermark);

      id = R.id.libraryItemsRV;
      RecyclerView libraryItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (libraryItemsRV == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvYourLib;
      TextView tvYourLib = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLib == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is raised instead of the missing-view message.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, bannerAds, bannerLibraryAds,
          emptyLayout, imgIap, imgSetting, layoutLibraryTitle, bindlayoutWatermark, libraryItemsRV,
          tvCreate, tvYourLib);
    }
    // For example, if only tvCreate is missing, every earlier lookup succeeds, id holds
    // R.id.tvCreate, and the message ends with its resource name in the form id/tvCreate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
