/*
 * Binds the playlists screen layout: a ConstraintLayout root holding a floating action button, a
 * heading text and a RecyclerView. inflate creates a detached tree and hands it to bind. bind
 * resolves floatingActionButton, playListText and recycler_view in that order. It returns a
 * binding only when all three are found, and otherwise throws with the resource name of the first
 * missing id.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class PlayListsFragmentBinding implements ViewBinding {
  /**
   * The root is private, so code outside reaches it only through getRoot(), while the three
   * children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AppCompatTextView playListText;

  @NonNull
  public final RecyclerView recyclerView;

  public PlayListsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull AppCompatTextView playListText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.playListText = playListText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached, so the caller must attach getRoot() to
    // a container itself.
    return bind(inflater.inflate(R.layout.play_lists_fragment, null, false));
  }

  @NonNull
  public static PlayListsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out, id still
    // names that child for the exception message below.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.playListText;
      AppCompatTextView playListText = ViewBindings.findChildViewById(rootView, id);
      if (playListText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PlayListsFragmentBinding((ConstraintLayout) rootView, floatingActionButton,
          playListText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
