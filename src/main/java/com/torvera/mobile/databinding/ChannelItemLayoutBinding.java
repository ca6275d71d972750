/*
 * Holds typed references to the views of a channel list item: a card root, a favourite icon, a
 * channel image and a name label. inflate creates the tree without a parent and hands it to bind.
 * bind finds the three children in the order fav, image, name. It returns a binding only when all
 * three exist, and otherwise throws with the resource name of the first one that is absent.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

import androidx.viewbinding.ViewBindings;

public final class ChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView channelItemFav;

  @NonNull
  public final ImageView channelItemImage;

  @NonNull
  public final TextView channelItemName;

  public ChannelItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView channelItemFav,
      @NonNull ImageView channelItemImage, @NonNull TextView channelItemName) {
    this.rootView = rootView;
    this.channelItemFav = channelItemFav;
    this.channelItemImage = channelItemImage;
    this.channelItemName = channelItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false gives a detached tree, so the caller is
    // responsible for placing getRoot() in a container.
    return bind(inflater.inflate(R.layout.channel_item_layout, null, false));
  }

  @NonNull
  public static ChannelItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both the image and the name are missing, the fav lookup succeeds and the image lookup
    // breaks first. The message then names channel_item_image, not channel_item_name.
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

      // The root view is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-id message.
      return new ChannelItemLayoutBinding((CardView) rootView, channelItemFav, channelItemImage,
          channelItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
