/*
 * Binds the favourites screen layout: a FrameLayout root holding a heading text, a RecyclerView
 * list and a banner frame. inflate produces a detached tree and bind resolves the three children
 * by id. The lookup order is favText, then favorites_recycler_view, then ironsourcBanner. The
 * first one missing stops the lookup, and its resource name goes into the thrown exception.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class FavoritesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppCompatTextView favText;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  /**
   * Arguments arrive in lookup order (text, list, banner), not in field order. bind passes them
   * this way, so a direct caller must match this order too.
   */
  public FavoritesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView favText, @NonNull RecyclerView favoritesRecyclerView,
      @NonNull FrameLayout adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.favText = favText;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent at inflation and the tree is not attached, so the caller must add
    // getRoot() to its own container.
    return bind(inflater.inflate(R.layout.favorites_fragment, null, false));
  }

  @NonNull
  public static FavoritesFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the view currently being looked up. After a break it identifies exactly
    // which child the layout lacked.
    missingId: {
      id = R.id.favText;
      AppCompatTextView favText = ViewBindings.findChildViewById(rootView, id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // The banner field is filled from the resource id ironsourcBanner, so the field name and the
      // layout id differ.
      id = R.id.ironsourcBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so another root type fails with ClassCastException.
      return new FavoritesFragmentBinding((FrameLayout) rootView, favText, favoritesRecyclerView,
          adBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
