/*
 * Inflates the item_note_file_move layout and keeps typed references to its root ConstraintLayout
 * and its name text. Both inflate overloads end in the three-argument one, which inflates,
 * attaches if asked, and then looks up each required child in turn. The folder icon must be
 * present, but only the root and the name are stored.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemNoteFileMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Stores the views as given and does no checking of its own, so callers should normally build
   * instances through inflate.
   */
  public ItemNoteFileMoveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so it can supply layout params, with attachment turned off; the view
    // is attached explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_file_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, where id
    // still holds the ID of the lookup that failed.
    missingId: {
      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(root, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      // If ivFolder is present but tvName is absent, id is R.id.tvName when the break runs, so
      // that is the name reported below.
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemNoteFileMoveBinding((ConstraintLayout) root, name);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
