/*
 * Holds the LinearLayoutCompat root of layout_uses_left and its single TextView txtUsesLeft. The
 * inflate overloads build the tree and pass it to bind. bind throws unless txtUsesLeft is present,
 * and otherwise constructs the instance through the private constructor.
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

public final class LayoutUsesLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtUsesLeft;

  private LayoutUsesLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtUsesLeft) {
    this.rootView = rootView;
    this.txtUsesLeft = txtUsesLeft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_uses_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsesLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtUsesLeft;
      TextView txtUsesLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtUsesLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new LayoutUsesLeftBinding((LinearLayoutCompat) rootView, txtUsesLeft);
    }
    // There is only one lookup, so this point is reached only when txtUsesLeft is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
