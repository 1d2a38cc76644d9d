/*
 * Binds the fragment_generate_step2 layout to its ConstraintLayout root and eighteen descendants,
 * including a YouTubePlayerView, a RecyclerView, a search field and two included sub-layouts. The
 * inflate methods produce a root and pass it to bind, and bind can also be called on a root
 * obtained elsewhere. bind resolves every id in a fixed order and calls the private constructor
 * only when all of them resolve. Two fields are nested bindings built from included views rather
 * than views, so their children are reached one level down, for instance through
 * youtubeChooseItemLayout rather than by id on this root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentGenerateStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioCardView;

  @NonNull
  public final LinearLayoutCompat barrierLayout;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final FrameLayout continueLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * Holds a LayoutExtractYoutubeErrorBinding wrapping the included view, not the view itself; the
   * included view's children are reached through this nested binding.
   */
  @NonNull
  public final LayoutExtractYoutubeErrorBinding extractYoutubeErrorLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields imgBack and ivYtb, so only
   * ImageView members are available without a cast.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView ivYtb;

  @NonNull
  public final ConstraintLayout searchYoutubeLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayoutCompat titlePickMusicLayout;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSuggested;

  /**
   * The step 3 binding looks up the same id and wraps it in the same ItemSongSuggestBinding type,
   * so the two screens expose this item identically.
   */
  @NonNull
  public final ItemSongSuggestBinding youtubeChooseItemLayout;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final RecyclerView youtubeVideosRV;

  @NonNull
  public final ConstraintLayout ytbCardView;

  /**
   * Receives nested bindings, not raw views, for the two included layouts. bind is the only caller
   * and has already null-checked every argument.
   */
  private FragmentGenerateStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCardView, @NonNull LinearLayoutCompat barrierLayout,
      @NonNull AppCompatButton btnContinue, @NonNull FrameLayout continueLayout,
      @NonNull AppCompatEditText edtSearch,
      @NonNull LayoutExtractYoutubeErrorBinding extractYoutubeErrorLayout,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView ivYtb, @NonNull ConstraintLayout searchYoutubeLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull LinearLayoutCompat titlePickMusicLayout,
      @NonNull TextView txtResult, @NonNull TextView txtSuggested,
      @NonNull ItemSongSuggestBinding youtubeChooseItemLayout,
      @NonNull YouTubePlayerView youtubePlayerView, @NonNull RecyclerView youtubeVideosRV,
      @NonNull ConstraintLayout ytbCardView) {
    this.rootView = rootView;
    this.audioCardView = audioCardView;
    this.barrierLayout = barrierLayout;
    this.btnContinue = btnContinue;
    this.continueLayout = continueLayout;
    this.edtSearch = edtSearch;
    this.extractYoutubeErrorLayout = extractYoutubeErrorLayout;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.ivYtb = ivYtb;
    this.searchYoutubeLayout = searchYoutubeLayout;
    this.titleLayout = titleLayout;
    this.titlePickMusicLayout = titlePickMusicLayout;
    this.txtResult = txtResult;
    this.txtSuggested = txtSuggested;
    this.youtubeChooseItemLayout = youtubeChooseItemLayout;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeVideosRV = youtubeVideosRV;
    this.ytbCardView = ytbCardView;
  }

  /**
   * Returns the private root exactly as passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * on it.
   */
  @NonNull
  public static FragmentGenerateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the layout's own top
    // view. Attaching happens separately just below, and bind then works on that top view rather
    // than on the parent.
    View root = inflater.inflate(R.layout.fragment_generate_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateStep2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If audioCardView through edtSearch resolve but
    // extractYoutubeErrorLayout does not, the block exits with id equal to
    // R.id.extractYoutubeErrorLayout, and neither nested binding is built.
    missingId: {
      id = R.id.audioCardView;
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

      id = R.id.extractYoutubeErrorLayout;
      // The included layout is fetched as a plain View, because its children are resolved by its
      // own binding rather than here.
      View extractYoutubeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (extractYoutubeErrorLayout == null) {
        break missingId;
      }
      // Built immediately after its null check and before imgBack is searched. If a later lookup
      // breaks, this nested binding is dropped along with everything else.
      LayoutExtractYoutubeErrorBinding binding_extractYoutubeErrorLayout = LayoutExtractYoutubeErrorBinding.bind(extractYoutubeErrorLayout);

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.titlePickMusicLayout;
      LinearLayoutCompat titlePickMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlePickMusicLayout == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtSuggested;
      TextView txtSuggested = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggested == null) {
        break missingId;
      }

      id = R.id.youtubeChooseItemLayout;
      // As with the error layout, only the included root is checked here; its inner views are left
      // to ItemSongSuggestBinding.
      View youtubeChooseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeChooseItemLayout == null) {
        break missingId;
      }
      // The nested binding replaces the raw view in the constructor call, which is why the field
      // type is ItemSongSuggestBinding.
      ItemSongSuggestBinding binding_youtubeChooseItemLayout = ItemSongSuggestBinding.bind(youtubeChooseItemLayout);

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.youtubeVideosRV;
      RecyclerView youtubeVideosRV = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideosRV == null) {
        break missingId;
      }

      id = R.id.ytbCardView;
      ConstraintLayout ytbCardView = ViewBindings.findChildViewById(rootView, id);
      if (ytbCardView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and both nested binds completed. Argument order
      // must match the constructor, because several parameters share types such as
      // ConstraintLayout and TextView.
      return new FragmentGenerateStep2Binding((ConstraintLayout) rootView, audioCardView,
          barrierLayout, btnContinue, continueLayout, edtSearch, binding_extractYoutubeErrorLayout,
          imgBack, imgClose, ivYtb, searchYoutubeLayout, titleLayout, titlePickMusicLayout,
          txtResult, txtSuggested, binding_youtubeChooseItemLayout, youtubePlayerView,
          youtubeVideosRV, ytbCardView);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing id's name rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
