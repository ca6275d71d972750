/*
 * Wraps the tag item layout, whose root view is itself a single TextView. inflate creates a
 * detached tree and bind checks it for null, casts it and returns a binding whose getRoot() is
 * that text view.
 */
package com.torvera.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.alboxplayer.iptv.R;

public final class TagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public TagItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tag_item_layout, null, false));
  }

  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what stops a null root from entering the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the text view are the same object here. A root of any other type throws
    // ClassCastException at this cast.
    TextView text1 = (TextView) rootView;

    return new TagItemLayoutBinding((TextView) rootView, text1);
  }
}
