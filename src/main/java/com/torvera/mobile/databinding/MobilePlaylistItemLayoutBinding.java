/*
 * Binds a playlist list item: a card root containing an image, a banner frame, a URL label, a
 * check box and a name label. inflate makes a detached tree and bind looks up all five children by
 * id before building the binding. Any absent child makes bind throw with the resource name of the
 * first one missing. Callers use the public fields, for example reading the check box state or
 * setting the name and URL text.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class MobilePlaylistItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TextView playListUrl;

  @NonNull
  public final AppCompatCheckBox playlistCheckBox;

  @NonNull
  public final TextView playlistName;

  /**
   * Parameters follow the lookup order in bind. imageView3 comes second, just after the root.
   */
  public MobilePlaylistItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView3, @NonNull FrameLayout adBanner, @NonNull TextView playListUrl,
      @NonNull AppCompatCheckBox playlistCheckBox, @NonNull TextView playlistName) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.playListUrl = playListUrl;
    this.playlistCheckBox = playlistCheckBox;
    this.playlistName = playlistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePlaylistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot() in a container
    // before it is laid out there.
    return bind(inflater.inflate(R.layout.mobile_playlist_item_layout, null, false));
  }

  @NonNull
  public static MobilePlaylistItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run imageView3, ironsourcBanner, playListUrl, playlist_check_box, playlist_name. If
    // both the URL label and the name are missing, the break happens at playListUrl, and that is
    // the name reported.
    missingId: {
      // imageView3 must be present for bind to succeed, even though no public field refers to it
      // afterwards.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The banner is stored in adBanner but found under the resource id ironsourcBanner.
      id = R.id.ironsourcBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.playListUrl;
      TextView playListUrl = ViewBindings.findChildViewById(rootView, id);
      if (playListUrl == null) {
        break missingId;
      }

      id = R.id.playlist_check_box;
      AppCompatCheckBox playlistCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (playlistCheckBox == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      // The root is cast to CardView, so another root type throws ClassCastException.
      return new MobilePlaylistItemLayoutBinding((CardView) rootView, imageView3, adBanner,
          playListUrl, playlistCheckBox, playlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
