/*
 * Binds the home screen layout: a LinearLayout root with a heading text, a RecyclerView and a
 * banner frame. inflate makes a detached tree and bind resolves homText, home_recycler_view and
 * mobile_home_banner in that order. A missing child aborts the lookup and throws with its resource
 * name, so a returned binding always holds all three views.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Unlike the children, the root is private and reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView homText;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final FrameLayout mobileHomeBanner;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView homText,
      @NonNull RecyclerView homeRecyclerView, @NonNull FrameLayout mobileHomeBanner) {
    this.rootView = rootView;
    this.homText = homText;
    this.homeRecyclerView = homeRecyclerView;
    this.mobileHomeBanner = mobileHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent and is not attached, so its root layout params take effect only once
    // the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.home_fragment, null, false));
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If only mobile_home_banner is absent, the first two lookups succeed, the third breaks out,
    // and the message names mobile_home_banner.
    missingId: {
      id = R.id.homText;
      AppCompatTextView homText = ViewBindings.findChildViewById(rootView, id);
      if (homText == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mobile_home_banner;
      FrameLayout mobileHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (mobileHomeBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HomeFragmentBinding((LinearLayout) rootView, homText, homeRecyclerView,
          mobileHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
