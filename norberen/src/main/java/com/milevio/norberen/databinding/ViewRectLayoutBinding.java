/*
 * Inflates a FrameLayout-rooted layout, confirms that three required ImageViews are present and
 * returns a binding holding just the root. The first missing ImageView ends the chain and its
 * resource name goes into the thrown NullPointerException.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRectLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * cursor, main and tick are required arguments but are not stored; the binding exposes only
   * rootView.
   */
  public ViewRectLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cursor,
      @NonNull ImageView main, @NonNull ImageView tick) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, and a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(2131427598, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131231037;
      ImageView cursor = ViewBindings.findChildViewById(root, id);
      if (cursor == null) {
        break missingId;
      }

      id = 2131231485;
      ImageView main = ViewBindings.findChildViewById(root, id);
      if (main == null) {
        break missingId;
      }

      id = 2131231856;
      ImageView tick = ViewBindings.findChildViewById(root, id);
      if (tick == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ViewRectLayoutBinding((FrameLayout) root, cursor, main, tick);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
