/*
 * View binding for the main screen's layout. bind looks up the container, the drawer slider and
 * the toolbar and throws when any is absent; inflate inflates the layout detached from any parent
 * and binds it, so the caller must attach the root, for example through setContentView.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alboxplayer.iptv.R;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

/**
 * Binding for activity_mobile_main; the root is the DrawerLayout, so root and drawerLayout are the same view.
 */
public final class ActivityMobileMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialDrawerSliderView slider;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMobileMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout container, @NonNull MaterialDrawerSliderView slider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.container = container;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root itself is returned, which bind then treats as the
    // DrawerLayout.
    return bind(inflater.inflate(R.layout.activity_mobile_main, null, false));
  }

  @NonNull
  public static ActivityMobileMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the absent view; passing
    // all three returns the binding.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.slider;
      MaterialDrawerSliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the layout's root is not a DrawerLayout.
      return new ActivityMobileMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView, container, slider, toolbar);
    }
    // getResourceName turns the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
