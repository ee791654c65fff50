/*
 * Inflates the item_secondary_menu layout and keeps its FrameLayout root and a single name text.
 * The three-argument inflate looks up tvName alone, so any missing-view error names that ID. The
 * one-argument overload delegates with no parent and no attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemSecondaryMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.tvName; the same ID name appears in the other item layouts, but each lookup
   * searches only under its own root.
   */
  @NonNull
  public final TextView name;

  public ItemSecondaryMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment is a separate explicit step.
    View root = inflater.inflate(R.layout.item_secondary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // A null result breaks to the throw with id still R.id.tvName.
      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemSecondaryMenuBinding((FrameLayout) root, name);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
