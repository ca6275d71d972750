/*
 * Gives typed access to the root FrameLayout of the home native ad layout, which has no child
 * views bound by id. inflate creates a detached tree and bind only checks and casts its root.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

public final class HomeNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public HomeNativeAdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.home_native_ad_layout, null, false));
  }

  @NonNull
  public static HomeNativeAdLayoutBinding bind(@NonNull View rootView) {
    // A null cast would succeed and leave a null root in the binding. This explicit check prevents
    // that, because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new HomeNativeAdLayoutBinding((FrameLayout) rootView);
  }
}
