/*
 * Gives typed access to the views of R.layout.layout_description_feature_iap2: a
 * LinearLayoutCompat root and four TextViews, txtFeature1 to txtFeature4. Inflation goes through
 * bind, which resolves the four children in numeric order. It passes them to the private
 * constructor in that same order and returns the binding only when all four exist.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutDescriptionFeatureIap2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtFeature1;

  @NonNull
  public final TextView txtFeature2;

  @NonNull
  public final TextView txtFeature3;

  @NonNull
  public final TextView txtFeature4;

  private LayoutDescriptionFeatureIap2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtFeature1, @NonNull TextView txtFeature2, @NonNull TextView txtFeature3,
      @NonNull TextView txtFeature4) {
    this.rootView = rootView;
    this.txtFeature1 = txtFeature1;
    this.txtFeature2 = txtFeature2;
    this.txtFeature3 = txtFeature3;
    this.txtFeature4 = txtFeature4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescriptionFeatureIap2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescriptionFeatureIap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_description_feature_iap2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so a view with a matching id elsewhere in the
   * window is never picked up; a null result means this tree lacks the child.
   */
  @NonNull
  public static LayoutDescriptionFeatureIap2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.txtFeature1;
      TextView txtFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature1 == null) {
        break missingId;
      }

      id = R.id.txtFeature2;
      TextView txtFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature2 == null) {
        break missingId;
      }

      id = R.id.txtFeature3;
      TextView txtFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature3 == null) {
        break missingId;
      }

      id = R.id.txtFeature4;
      TextView txtFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature4 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, txtFeature1 through txtFeature4; swapping two
      // would bind each view to the wrong field without any error.
      return new LayoutDescriptionFeatureIap2Binding((LinearLayoutCompat) rootView, txtFeature1,
          txtFeature2, txtFeature3, txtFeature4);
    }
    // getResourceName maps the int id to a package:type/entry string; for a missing txtFeature3,
    // for example, the message ends in id/txtFeature3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
