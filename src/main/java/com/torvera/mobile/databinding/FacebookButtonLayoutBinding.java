/*
 * Wraps the single-button layout, giving typed access to its FrameLayout root and the button
 * inside it. inflate creates a detached tree and passes it to bind. bind requires the fb_button
 * child and throws with that id's resource name if it is absent.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class FacebookButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fbButton;

  public FacebookButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.fbButton = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so its root's layout params are not applied until the
    // caller adds it to a container.
    return bind(inflater.inflate(R.layout.facebook_button_layout, null, false));
  }

  @NonNull
  public static FacebookButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fb_button;
      AppCompatButton fbButton = ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is any
      // other view type.
      return new FacebookButtonLayoutBinding((FrameLayout) rootView, fbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
