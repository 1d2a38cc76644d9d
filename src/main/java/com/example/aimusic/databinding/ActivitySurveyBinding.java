/*
 * Gives typed access to the activity_survey layout: a FragmentContainerView found by id, and the
 * root ConstraintLayout, also exposed as main. Both inflate methods end in bind, which throws with
 * the resource name when the container is absent.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so it is still in scope after the break, where it
    // names the view that was not found.
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when the container is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySurveyBinding((ConstraintLayout) rootView, containerView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
