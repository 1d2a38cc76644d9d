/*
 * Binds the layout_audio_cut layout, rooted at a LinearLayoutCompat. It exposes a
 * CustomCutAudioView, an AppCompatEditText and five TextViews as final fields. inflate builds the
 * view tree and calls bind. bind requires all seven children to exist, checks them in field order,
 * and throws naming the first one missing.
 */
package com.example.aimusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.aimusic.R;
import com.brinedor.aimusic.ui.custom_view.CustomCutAudioView;

public final class LayoutAudioCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's own view class, so the layout must declare this class or a subclass for the
   * id; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomCutAudioView customCutAudioView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final TextView txtBuyPremium;

  @NonNull
  public final TextView txtCurrentDuration;

  @NonNull
  public final TextView txtEndPos;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtStartPos;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutAudioCutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomCutAudioView customCutAudioView, @NonNull AppCompatEditText edtEmail,
      @NonNull TextView txtBuyPremium, @NonNull TextView txtCurrentDuration,
      @NonNull TextView txtEndPos, @NonNull TextView txtSignUp, @NonNull TextView txtStartPos) {
    this.rootView = rootView;
    this.customCutAudioView = customCutAudioView;
    this.edtEmail = edtEmail;
    this.txtBuyPremium = txtBuyPremium;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtEndPos = txtEndPos;
    this.txtSignUp = txtSignUp;
    this.txtStartPos = txtStartPos;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayoutCompat itself because attach is false; parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_audio_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioCutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Breaking out of this block skips construction and jumps to the error path, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.customCutAudioView;
      CustomCutAudioView customCutAudioView = ViewBindings.findChildViewById(rootView, id);
      if (customCutAudioView == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.txtBuyPremium;
      TextView txtBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyPremium == null) {
        break missingId;
      }

      id = R.id.txtCurrentDuration;
      TextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txtEndPos;
      TextView txtEndPos = ViewBindings.findChildViewById(rootView, id);
      if (txtEndPos == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtStartPos;
      TextView txtStartPos = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPos == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new LayoutAudioCutBinding((LinearLayoutCompat) rootView, customCutAudioView,
          edtEmail, txtBuyPremium, txtCurrentDuration, txtEndPos, txtSignUp, txtStartPos);
    }
    // getResourceName produces the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
