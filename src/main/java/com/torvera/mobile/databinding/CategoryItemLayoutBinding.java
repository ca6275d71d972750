/*
 * Holds typed references to the views of the category item layout: a square card root, a framed
 * background and a name label. inflate builds the view tree and passes it to bind, which looks up
 * each child by id in a fixed order. bind either returns a complete binding or throws, naming the
 * first id it could not find. Callers then read the public fields directly.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;
import com.torvera.mobile.ui.common.SquareCardView;

import androidx.viewbinding.ViewBindings;

public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final FrameLayout categoryCircleBack;

  @NonNull
  public final TextView categoryName;

  public CategoryItemLayoutBinding(@NonNull SquareCardView rootView,
      @NonNull FrameLayout categoryCircleBack, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryCircleBack = categoryCircleBack;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached, so the root's layout params are not
    // resolved against any container; the caller must add getRoot() wherever it belongs.
    return bind(inflater.inflate(R.layout.category_item_layout, null, false));
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view. Reaching
    // the return therefore means both children were found.
    missingId: {
      id = R.id.category_circle_back;
      FrameLayout categoryCircleBack = ViewBindings.findChildViewById(rootView, id);
      if (categoryCircleBack == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root must really be a SquareCardView, or this cast throws ClassCastException.
      return new CategoryItemLayoutBinding((SquareCardView) rootView, categoryCircleBack,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
