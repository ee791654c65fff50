/*
 * Inflates the item_note_menu layout into a binding with its root ConstraintLayout, an arrow-style
 * icon and a name text. The three-argument inflate checks for the icon and then the name, and
 * stops at the first absent one. The one-argument overload delegates to it with no parent and no
 * attachment.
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

public final class ItemNoteMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.ivInto, so a search for that ID in code will find this field under a different
   * name.
   */
  @NonNull
  public final ImageView intoIcon;

  @NonNull
  public final TextView name;

  /**
   * Stores the given views unchecked; only inflate verifies that they exist.
   */
  public ItemNoteMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView intoIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.intoIcon = intoIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_note_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // If ivInto is absent, id is still R.id.ivInto when the break runs, so the tvName lookup
      // never happens.
      id = R.id.ivInto;
      ImageView intoIcon = ViewBindings.findChildViewById(root, id);
      if (intoIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemNoteMenuBinding((ConstraintLayout) root, intoIcon, name);
    }
    // id holds whichever of the two IDs was assigned last before the break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
