/*
 * View binding for the categories screen: bind finds the banner container and the category list
 * under a LinearLayout root and throws, naming the view, when either is absent; inflate inflates
 * the layout with no parent and binds it.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alboxplayer.iptv.R;

/**
 * Binding for categories_fragment, whose root must be a LinearLayout.
 */
public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout categoriesBanner;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  public CategoriesFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout categoriesBanner, @NonNull RecyclerView categoriesRecyclerView) {
    this.rootView = rootView;
    this.categoriesBanner = categoriesBanner;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped and the caller attaches the root.
    return bind(inflater.inflate(R.layout.categories_fragment, null, false));
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked first, then the list; the first absent one ends the block with its id
    // kept.
    missingId: {
      id = R.id.categories_banner;
      FrameLayout categoriesBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBanner == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CategoriesFragmentBinding((LinearLayout) rootView, categoriesBanner, categoriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource error, reports the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
