/*
 * Inflates a dialog layout holding two icons, a title text, a RecyclerView and a text button, and
 * binds them to final fields. inflate checks six child views in a fixed order and throws with the
 * first missing one's resource name. The sixth, topLine, must exist but is not among the fields.
 * rootLayout refers to the same ConstraintLayout as rootView.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFileMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView newFolderIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnMoveTo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters come in lookup order, with btnMoveTo first, not in field order. The two texts share
   * a type, and so do the two icons, so a swapped call still compiles.
   */
  public DialogFileMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMoveTo, @NonNull ImageView backIcon, @NonNull ImageView newFolderIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.tvTitle = tvTitle;
    this.newFolderIcon = newFolderIcon;
    this.recyclerView = recyclerView;
    this.btnMoveTo = btnMoveTo;
    // rootLayout is the same object as rootView, not a separate child view.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout parameters come from parent without attaching. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131427411, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = 2131230866;
      TextView btnMoveTo = ViewBindings.findChildViewById(root, id);
      if (btnMoveTo == null) {
        break missingId;
      }

      id = 2131231164;
      ImageView backIcon = ViewBindings.findChildViewById(root, id);
      if (backIcon == null) {
        break missingId;
      }

      id = 2131231172;
      ImageView newFolderIcon = ViewBindings.findChildViewById(root, id);
      if (newFolderIcon == null) {
        break missingId;
      }

      id = 2131231554;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvTitle is looked up after recyclerView, which is why it trails the other views in the
      // constructor's parameter list.
      id = 2131231836;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131231862;
      View topLine = ViewBindings.findChildViewById(root, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogFileMoveBinding((ConstraintLayout) root, btnMoveTo, backIcon,
          newFolderIcon, recyclerView, tvTitle, topLine);
    }
    // If, say, recyclerView is missing, id holds its value from the fourth lookup and the message
    // names that resource. The later lookups never run.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
