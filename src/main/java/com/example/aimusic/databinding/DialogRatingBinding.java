/*
 * Holds typed references to the views of the rating dialog layout, a MaterialCardView root with a
 * submit button, a feedback text field and the layouts around it, a close icon, five star images
 * and a text view. Callers get an instance from either inflate overload, which inflates
 * R.layout.dialog_rating and passes its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up every required child by id and either builds the binding or throws, so a
 * returned instance never holds a null field.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogRatingBinding implements ViewBinding {
    /**
     * The layout's top-level card, exposed through getRoot for whatever hosts the layout.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton btnSubmitRate;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final TextInputEditText edtFeedback;

    @NonNull
    public final LinearLayoutCompat feedbackLayout;

    @NonNull
    public final ImageView imgClose;

    /**
     * The five star images are kept as five separate fields numbered 1 to 5, with no array or list
     * grouping them, so code that updates the stars has to address each one by name.
     */
    @NonNull
    public final ImageView imgRatingStar1;

    @NonNull
    public final ImageView imgRatingStar2;

    @NonNull
    public final ImageView imgRatingStar3;

    @NonNull
    public final ImageView imgRatingStar4;

    @NonNull
    public final ImageView imgRatingStar5;

    @NonNull
    public final MaterialTextView txtExcellent;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogRatingBinding(@NonNull MaterialCardView rootView,
        @NonNull AppCompatButton btnSubmitRate, @NonNull ConstraintLayout commentLayout,
        @NonNull TextInputEditText edtFeedback, @NonNull LinearLayoutCompat feedbackLayout,
        @NonNull ImageView imgClose, @NonNull ImageView imgRatingStar1,
        @NonNull ImageView imgRatingStar2, @NonNull ImageView imgRatingStar3,
        @NonNull ImageView imgRatingStar4, @NonNull ImageView imgRatingStar5,
        @NonNull MaterialTextView txtExcellent) {
      this.rootView = rootView;
      this.btnSubmitRate = btnSubmitRate;
      this.commentLayout = commentLayout;
      this.edtFeedback = edtFeedback;
      this.feedbackLayout = feedbackLayout;
      this.imgClose = imgClose;
      this.imgRatingStar1 = imgRatingStar1;
      this.imgRatingStar2 = imgRatingStar2;
      this.imgRatingStar3 = imgRatingStar3;
      this.imgRatingStar4 = imgRatingStar4;
      this.imgRatingStar5 = imgRatingStar5;
      this.txtExcellent = txtExcellent;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container and the view stays detached.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
     * rather than the parent, which is what bind needs; attaching is then done by hand. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_rating, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and then casts the given view to
     * MaterialCardView, so the view passed in must be the card at the root of this layout.
     */
    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets any failed lookup jump past the constructor call straight to the
      // throw below, with id still holding the id that was just searched for.
      missingId: {
        // Lookups run in field order, so if several views are missing the exception names the
        // first one reached; btnSubmitRate is reported before edtFeedback, for example.
        id = R.id.btnSubmitRate;
        AppCompatButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmitRate == null) {
          break missingId;
        }

        id = R.id.commentLayout;
        ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentLayout == null) {
          break missingId;
        }

        id = R.id.edtFeedback;
        TextInputEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
        if (edtFeedback == null) {
          break missingId;
        }

        id = R.id.feedbackLayout;
        LinearLayoutCompat feedbackLayout = ViewBindings.findChildViewById(rootView, id);
        if (feedbackLayout == null) {
          break missingId;
        }

        id = R.id.imgClose;
        ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose == null) {
          break missingId;
        }

        id = R.id.imgRatingStar1;
        // The result type is inferred from this variable, so the view with this id must really be
        // an ImageView; a view of another type fails here with ClassCastException rather than with
        // the missing-view message.
        ImageView imgRatingStar1 = ViewBindings.findChildViewById(rootView, id);
        if (imgRatingStar1 == null) {
          break missingId;
        }

        id = R.id.imgRatingStar2;
        ImageView imgRatingStar2 = ViewBindings.findChildViewById(rootView, id);
        if (imgRatingStar2 == null) {
          break missingId;
        }

        id = R.id.imgRatingStar3;
        ImageView imgRatingStar3 = ViewBindings.findChildViewById(rootView, id);
        if (imgRatingStar3 == null) {
          break missingId;
        }

        id = R.id.imgRatingStar4;
        ImageView imgRatingStar4 = ViewBindings.findChildViewById(rootView, id);
        if (imgRatingStar4 == null) {
          break missingId;
        }

        id = R.id.imgRatingStar5;
        ImageView imgRatingStar5 = ViewBindings.findChildViewById(rootView, id);
        if (imgRatingStar5 == null) {
          break missingId;
        }

        id = R.id.txtExcellent;
        MaterialTextView txtExcellent = ViewBindings.findChildViewById(rootView, id);
        if (txtExcellent == null) {
          break missingId;
        }

        // Reached only when all eleven lookups returned non-null views.
        return new DialogRatingBinding((MaterialCardView) rootView, btnSubmitRate, commentLayout,
            edtFeedback, feedbackLayout, imgClose, imgRatingStar1, imgRatingStar2, imgRatingStar3,
            imgRatingStar4, imgRatingStar5, txtExcellent);
      }
      // getResourceName turns the numeric id into its full name in package:type/entry form, for
      // example com.example.aimusic:id/imgRatingStar3, so the message is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
