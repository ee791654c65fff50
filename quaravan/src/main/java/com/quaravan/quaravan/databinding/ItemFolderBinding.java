/*
 * Inflates item_folder, whose root is a CornersFrameLayout, and binds a divider, edit and recycle
 * icons, a ConstraintLayout content area, a SwipeMenuLayout and two text views. The three-argument
 * inflate checks nine ids in order. ivFolder and ivInto are checked but not stored, so they are
 * required even though no field exposes them. The first missing id stops the lookup and is
 * reported by resource name in a NullPointerException. The one-argument inflate returns an
 * unattached root.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.widget.CornersFrameLayout;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  public final CornersFrameLayout rootView;

  /**
   * Typed as a plain View, so any widget under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView recycleIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noteCount;

  public ItemFolderBinding(@NonNull CornersFrameLayout rootView, @NonNull View divider,
      @NonNull ImageView editIcon, @NonNull ImageView recycleIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView name, @NonNull TextView noteCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.editIcon = editIcon;
    this.recycleIcon = recycleIcon;
    this.contentLayout = contentLayout;
    this.swipeMenu = swipeMenu;
    this.name = name;
    this.noteCount = noteCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens through addView when requested
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editIcon = ViewBindings.findChildViewById(root, id);
      if (editIcon == null) {
        break missingId;
      }

      // ivFolder is required but kept only in this local, so code needing it must look it up from
      // the root.
      id = R.id.ivFolder;
      ImageView ivFolder = ViewBindings.findChildViewById(root, id);
      if (ivFolder == null) {
        break missingId;
      }

      // ivInto is handled the same way: its absence throws, though no field holds it.
      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(root, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.ivRecycle;
      ImageView recycleIcon = ViewBindings.findChildViewById(root, id);
      if (recycleIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view under swipeMenuLayout must be a SwipeMenuLayout, or the assignment throws
      // ClassCastException.
      id = R.id.swipeMenuLayout;
      SwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(root, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      TextView noteCount = ViewBindings.findChildViewById(root, id);
      if (noteCount == null) {
        break missingId;
      }

      // The root cast needs a CornersFrameLayout at the top of the layout. Seven views go to the
      // constructor although nine were looked up, because ivFolder and ivInto are dropped.
      return new ItemFolderBinding((CornersFrameLayout) root, divider, editIcon, recycleIcon,
          contentLayout, swipeMenu, name, noteCount);
    }
    // For example, if only ivInto is absent, id holds ivInto here, since divider, ivEdit and
    // ivFolder all passed first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
