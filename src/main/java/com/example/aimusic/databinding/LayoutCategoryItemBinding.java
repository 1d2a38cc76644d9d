/*
 * Binds the category item layout, a LinearLayoutCompat holding a category text and an emoji text,
 * and exposes both as typed fields. inflate builds the tree unattached, adds it to the parent if
 * asked, and hands it to bind. bind resolves txtCategory and then txtEmoji, and throws naming the
 * first one that is absent.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final AppCompatTextView txtEmoji;

  private LayoutCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtCategory, @NonNull AppCompatTextView txtEmoji) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
    this.txtEmoji = txtEmoji;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only shapes the layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      AppCompatTextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      // Both lookups returned views at this point. The cast requires the root to be a
      // LinearLayoutCompat.
      return new LayoutCategoryItemBinding((LinearLayoutCompat) rootView, txtCategory, txtEmoji);
    }
    // id holds whichever of the two lookups broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
