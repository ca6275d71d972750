package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.alboxplayer.iptv.R;

import views.ViewFinder;

/**
 * Holds the three children of home_fragment, whose root must be a LinearLayout.
 */
public final class HomeFragmentBinding implements LayoutBinding {
  @NonNull
  public final AppCompatTextView homText;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final FrameLayout mobileHomeBanner;

  public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView homText,
      @NonNull RecyclerView homeRecyclerView, @NonNull FrameLayout mobileHomeBanner) {
    this.homText = homText;
    this.homeRecyclerView = homeRecyclerView;
    this.mobileHomeBanner = mobileHomeBanner;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached.
    return bind(inflater.inflate(R.layout.home_fragment, null, false));
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order sets which missing view is reported: homText is checked first,
    // mobile_home_banner last.
    missingId: {
      id = R.id.homText;
      AppCompatTextView homText = ViewFinder.findChildViewById(rootView, id);
      if (homText == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mobile_home_banner;
      FrameLayout mobileHomeBanner = ViewFinder.findChildViewById(rootView, id);
      if (mobileHomeBanner == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after all child lookups succeed.
      return new HomeFragmentBinding((LinearLayout) rootView, homText, homeRecyclerView,
          mobileHomeBanner);
    }
    // getResourceName may itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
