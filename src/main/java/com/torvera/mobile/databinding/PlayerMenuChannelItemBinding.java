/*
 * Binds the channel item used in the player menu: a card root with a favourite icon, an image, a
 * name label and a banner frame. inflate creates a detached tree and bind requires all four
 * children. It checks them in the order channel_item_fav, channel_item_image, channel_item_name,
 * ironsourcBanner. A missing child throws with its resource name. The finished binding exposes
 * only the banner frame and, through getRoot(), the card.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerMenuChannelItemBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adBanner;

  public PlayerMenuChannelItemBinding(@NonNull CardView rootView,
      @NonNull ImageView channelItemFav, @NonNull ImageView channelItemImage,
      @NonNull TextView channelItemName, @NonNull FrameLayout adBanner) {
    this.rootView = rootView;
    this.adBanner = adBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMenuChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent at inflation and the tree is not attached, so the caller owns placing
    // getRoot() in a container.
    return bind(inflater.inflate(R.layout.player_menu_channel_item, null, false));
  }

  @NonNull
  public static PlayerMenuChannelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the name label and the banner are both absent, the break happens at channel_item_name, so
    // that id is the one reported.
    missingId: {
      id = R.id.channel_item_fav;
      ImageView channelItemFav = ViewBindings.findChildViewById(rootView, id);
      if (channelItemFav == null) {
        break missingId;
      }

      id = R.id.channel_item_image;
      ImageView channelItemImage = ViewBindings.findChildViewById(rootView, id);
      if (channelItemImage == null) {
        break missingId;
      }

      id = R.id.channel_item_name;
      TextView channelItemName = ViewBindings.findChildViewById(rootView, id);
      if (channelItemName == null) {
        break missingId;
      }

      // The banner field is filled from the resource id ironsourcBanner, which differs from its
      // field name.
      id = R.id.ironsourcBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new PlayerMenuChannelItemBinding((CardView) rootView, channelItemFav, channelItemImage,
          channelItemName, adBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
