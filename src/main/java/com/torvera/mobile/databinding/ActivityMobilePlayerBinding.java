/*
 * View binding for the player layout. bind finds the channel list, the side panel, the search box
 * and the player view below the DrawerLayout root and throws NullPointerException naming the first
 * one absent; inflate inflates the layout without a parent and binds it, leaving the caller, here
 * BasePlayerActivity through setContentView, to attach the root.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alboxplayer.iptv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding for activity_mobile_player; the root is the DrawerLayout that holds the player and its side list.
 */
public final class ActivityMobilePlayerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final SearchView playerSearch;

  @NonNull
  public final StyledPlayerView playerView;

  public ActivityMobilePlayerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView list, @NonNull LinearLayout navView, @NonNull SearchView playerSearch, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.list = list;
    this.navView = navView;
    this.playerSearch = playerSearch;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the returned view is the layout's own root.
    return bind(inflater.inflate(R.layout.activity_mobile_player, null, false));
  }

  @NonNull
  public static ActivityMobilePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, list, navView, player_search, playerView; a break leaves id on
    // the view that was not found.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.navView;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.player_search;
      SearchView playerSearch = ViewBindings.findChildViewById(rootView, id);
      if (playerSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // drawerLayout is not looked up: it is the root itself, cast twice, and a root of another
      // type throws ClassCastException.
      return new ActivityMobilePlayerBinding((DrawerLayout) rootView, (DrawerLayout) rootView, list, navView, playerSearch, playerView);
    }
    // The resource name of the last id tried goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
