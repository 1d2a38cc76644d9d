/*
 * Binds the suggested prompt item, a ConstraintLayout whose single AppCompatTextView is kept in
 * txtPromptItem. A caller inflates a new item or binds an existing one and then sets the prompt
 * through that field.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class LayoutSuggestedPromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtPromptItem;

  private LayoutSuggestedPromptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtPromptItem) {
    this.rootView = rootView;
    this.txtPromptItem = txtPromptItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestedPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and leaves it detached; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestedPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here; the view is attached to it only in the
    // branch below, and only when it is non-null.
    View root = inflater.inflate(R.layout.layout_suggested_prompt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestedPromptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If txtPromptItem cannot be found, the break skips the return and the exception below names
    // that id.
    missingId: {
      id = R.id.txtPromptItem;
      AppCompatTextView txtPromptItem = ViewBindings.findChildViewById(rootView, id);
      if (txtPromptItem == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutSuggestedPromptItemBinding((ConstraintLayout) rootView, txtPromptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
