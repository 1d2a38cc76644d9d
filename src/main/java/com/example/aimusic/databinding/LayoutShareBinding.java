/*
 * Holds the share options layout: five LinearLayoutCompat rows and five TextView labels, looked up
 * by id once and kept in final fields so callers can set click listeners or text without searching
 * the tree again. inflate creates the tree and hands it to bind. bind also works on a tree that
 * was inflated elsewhere, and the bottom dialog binding uses it that way on its included share
 * section.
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

/**
 * Instances come only from bind, which returns only after every lookup succeeds, so a binding
 * never holds a null field.
 */
public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat facebookLayout;

  @NonNull
  public final LinearLayoutCompat instagramLayout;

  @NonNull
  public final LinearLayoutCompat messengerLayout;

  @NonNull
  public final LinearLayoutCompat othersLayout;

  @NonNull
  public final LinearLayoutCompat tiktokLayout;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtMessenger;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtTiktok;

  private LayoutShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat facebookLayout, @NonNull LinearLayoutCompat instagramLayout,
      @NonNull LinearLayoutCompat messengerLayout, @NonNull LinearLayoutCompat othersLayout,
      @NonNull LinearLayoutCompat tiktokLayout, @NonNull TextView txtFacebook,
      @NonNull TextView txtInstagram, @NonNull TextView txtMessenger, @NonNull TextView txtOthers,
      @NonNull TextView txtTiktok) {
    this.rootView = rootView;
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.messengerLayout = messengerLayout;
    this.othersLayout = othersLayout;
    this.tiktokLayout = tiktokLayout;
    this.txtFacebook = txtFacebook;
    this.txtInstagram = txtInstagram;
    this.txtMessenger = txtMessenger;
    this.txtOthers = txtOthers;
    this.txtTiktok = txtTiktok;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes get no container to be resolved against
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout parameters without adding
    // the view; the addView below does that only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, the five layouts first and then the five labels, and the first
    // null ends the search. If only txtInstagram is absent, the five layouts and txtFacebook are
    // found, id stays at R.id.txtInstagram, and the message ends with that resource's full name in
    // the package:id/txtInstagram form.
    missingId: {
      id = R.id.facebookLayout;
      LinearLayoutCompat facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      LinearLayoutCompat instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.messengerLayout;
      LinearLayoutCompat messengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerLayout == null) {
        break missingId;
      }

      id = R.id.othersLayout;
      LinearLayoutCompat othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
        break missingId;
      }

      id = R.id.tiktokLayout;
      LinearLayoutCompat tiktokLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiktokLayout == null) {
        break missingId;
      }

      id = R.id.txtFacebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txtInstagram;
      TextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txtMessenger;
      TextView txtMessenger = ViewBindings.findChildViewById(rootView, id);
      if (txtMessenger == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtTiktok;
      TextView txtTiktok = ViewBindings.findChildViewById(rootView, id);
      if (txtTiktok == null) {
        break missingId;
      }

      // The bound root must itself be a LinearLayoutCompat; every child check has passed by this
      // point, so a wrong root type fails only here.
      return new LayoutShareBinding((LinearLayoutCompat) rootView, facebookLayout, instagramLayout,
          messengerLayout, othersLayout, tiktokLayout, txtFacebook, txtInstagram, txtMessenger,
          txtOthers, txtTiktok);
    }
    // getResourceName turns the numeric id into a readable name, so the failure shows which view
    // is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
