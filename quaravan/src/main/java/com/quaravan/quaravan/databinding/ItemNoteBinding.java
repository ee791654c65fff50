/*
 * Inflates item_note and binds its CornersFrameLayout root and nine children to fields. The
 * children are a divider, delete, move, recycle and restore icons, a ConstraintLayout content
 * area, a SwipeMenuLayout, and name and time text views. The three-argument inflate checks nine
 * ids in a fixed order and stores every view it finds, so each child field maps to one lookup. A
 * missing id ends the lookups and is reported by resource name in a NullPointerException. The root
 * is attached to parent only when requested, and the one-argument inflate leaves it detached.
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

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  public final CornersFrameLayout rootView;

  /**
   * Typed as a plain View, so any widget under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final ImageView recycleIcon;

  @NonNull
  public final ImageView restoreIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public ItemNoteBinding(@NonNull CornersFrameLayout rootView, @NonNull View divider,
      @NonNull ImageView deleteIcon, @NonNull ImageView moveIcon, @NonNull ImageView recycleIcon,
      @NonNull ImageView restoreIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.divider = divider;
    this.deleteIcon = deleteIcon;
    this.moveIcon = moveIcon;
    this.recycleIcon = recycleIcon;
    this.restoreIcon = restoreIcon;
    this.contentLayout = contentLayout;
    this.swipeMenu = swipeMenu;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_note, parent, false);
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

      // The four icon lookups run in the order ivDelete, ivMove, ivRecycle, ivRestore, and each
      // must resolve to an ImageView.
      id = R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(root, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivMove;
      ImageView moveIcon = ViewBindings.findChildViewById(root, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.ivRecycle;
      ImageView recycleIcon = ViewBindings.findChildViewById(root, id);
      if (recycleIcon == null) {
        break missingId;
      }

      id = R.id.ivRestore;
      ImageView restoreIcon = ViewBindings.findChildViewById(root, id);
      if (restoreIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The swipeMenuLayout view must be a SwipeMenuLayout, or the assignment throws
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

      // tvTime is the ninth and last check, and only after it is found is the binding built.
      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      // The root cast requires item_note to have a CornersFrameLayout at its top, and the
      // arguments follow the lookup order.
      return new ItemNoteBinding((CornersFrameLayout) root, divider, deleteIcon, moveIcon,
          recycleIcon, restoreIcon, contentLayout, swipeMenu, name, time);
    }
    // For example, if ivMove and tvTime are both absent, id holds ivMove, because the lookup
    // stopped there.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
