/*
 * Inflates a FrameLayout-rooted layout, requires one TextView under the root and returns a binding
 * that keeps only the root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoteEditHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * title must be passed but is not stored, so the binding gives no direct handle to it.
   */
  public ViewNoteEditHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the required view when it is missing.
    int id;
    // With one lookup the block either returns or falls through with id fixed at 2131231010;
    // nothing else reaches the error lines.
    missingId: {
      id = 2131231010;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the title check has
      // passed.
      return new ViewNoteEditHeaderBinding((FrameLayout) root, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
