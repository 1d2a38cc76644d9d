/*
 * Binds the fragment_add_your_voice layout, whose root is a ConstraintLayout rather than a card,
 * holding a back image, two LinearLayouts named lnRecord and lnUploadFile, a native ad container
 * and two text views. inflate creates the hierarchy and hands its root to bind, or bind is called
 * on an existing root. bind resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding has every field set.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class FragmentAddYourVoiceBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, and getRoot returns it with that type, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The record and upload entries are LinearLayouts, not buttons, so tap handling has to go on
     * these containers.
     */
    @NonNull
    public final LinearLayout lnRecord;

    @NonNull
    public final LinearLayout lnUploadFile;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final TextView tvPleaseProvideBetween;

    @NonNull
    public final TextView tvUploadRecord;

    /**
     * Private, so bind is the sole route to an instance and every argument has been null-checked
     * first.
     */
    private FragmentAddYourVoiceBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivBack, @NonNull LinearLayout lnRecord,
        @NonNull LinearLayout lnUploadFile, @NonNull FrameLayout nativeAds,
        @NonNull TextView tvPleaseProvideBetween, @NonNull TextView tvUploadRecord) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.lnRecord = lnRecord;
      this.lnUploadFile = lnUploadFile;
      this.nativeAds = nativeAds;
      this.tvPleaseProvideBetween = tvPleaseProvideBetween;
      this.tvUploadRecord = tvUploadRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With a null parent the root's layout_* attributes from the XML are not resolved against any
     * container, and the root is left detached.
     */
    @NonNull
    public static FragmentAddYourVoiceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind gets the ConstraintLayout root. When attachToParent
     * is true, addView is called on parent, which therefore must not be null.
     */
    @NonNull
    public static FragmentAddYourVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_add_your_voice, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAddYourVoiceBinding bind(@NonNull View rootView) {
      int id;
      // Any failed lookup jumps out of this block to the throw, with id left at the id that
      // returned null.
      missingId: {
        // ivBack is looked up first, so its absence is reported ahead of any later missing view.
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.lnRecord;
        LinearLayout lnRecord = ViewBindings.findChildViewById(rootView, id);
        if (lnRecord == null) {
          break missingId;
        }

        id = R.id.lnUploadFile;
        LinearLayout lnUploadFile = ViewBindings.findChildViewById(rootView, id);
        if (lnUploadFile == null) {
          break missingId;
        }

        id = R.id.nativeAds;
        FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
        if (nativeAds == null) {
          break missingId;
        }

        id = R.id.tvPleaseProvideBetween;
        TextView tvPleaseProvideBetween = ViewBindings.findChildViewById(rootView, id);
        if (tvPleaseProvideBetween == null) {
          break missingId;
        }

        id = R.id.tvUploadRecord;
        TextView tvUploadRecord = ViewBindings.findChildViewById(rootView, id);
        if (tvUploadRecord == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout, so bind must receive the root of this layout; a
        // view of another type throws ClassCastException here.
        return new FragmentAddYourVoiceBinding((ConstraintLayout) rootView, ivBack, lnRecord,
            lnUploadFile, nativeAds, tvPleaseProvideBetween, tvUploadRecord);
      }
      // getResourceName yields the package:type/entry form, for example
      // com.example.aimusic:id/lnUploadFile, for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
