/*
 * Inflates item_note_file_root, whose root is a CornersConstraintLayout holding a recycle row and
 * an unclassified row. The binding exposes both row containers and their two count texts. The
 * three-argument inflate checks ten children in a fixed order: four icons, two row layouts and
 * four texts. It fails on the first one it cannot find. The icons and the name texts must be
 * present but are not kept. The one-argument overload passes no parent and no attachment.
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
import com.quaravan.quaravan.widget.CornersConstraintLayout;

public final class ItemNoteFileRootBinding implements ViewBinding {
  @NonNull
  public final CornersConstraintLayout rootView;

  /**
   * Container of the recycle row, so code can reach the whole row and not only its text.
   */
  @NonNull
  public final ConstraintLayout layoutRecycle;

  @NonNull
  public final ConstraintLayout layoutUnclassified;

  /**
   * Count text of the recycle row. The matching name text, tvRecycleName, is checked during
   * inflation but has no field.
   */
  @NonNull
  public final TextView tvRecycleNoteCount;

  @NonNull
  public final TextView tvUnclassifiedNoteCount;

  /**
   * Takes the already-found views directly, with no presence checks, unlike inflate.
   */
  public ItemNoteFileRootBinding(@NonNull CornersConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecycle, @NonNull ConstraintLayout layoutUnclassified,
      @NonNull TextView tvRecycleNoteCount, @NonNull TextView tvUnclassifiedNoteCount) {
    this.rootView = rootView;
    this.layoutRecycle = layoutRecycle;
    this.layoutUnclassified = layoutUnclassified;
    this.tvRecycleNoteCount = tvRecycleNoteCount;
    this.tvUnclassifiedNoteCount = tvUnclassifiedNoteCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteFileRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteFileRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the explicit addView step
    // just below.
    View root = inflater.inflate(R.layout.item_note_file_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Lookup order decides which ID is reported. For example, if both ivRecycleInto and
    // tvRecycleName are absent, the break runs while id holds R.id.ivRecycleInto, so only that
    // name appears in the exception.
    missingId: {
      id = R.id.ivRecycleFolder;
      ImageView ivRecycleFolder = ViewBindings.findChildViewById(root, id);
      if (ivRecycleFolder == null) {
        break missingId;
      }

      id = R.id.ivRecycleInto;
      ImageView ivRecycleInto = ViewBindings.findChildViewById(root, id);
      if (ivRecycleInto == null) {
        break missingId;
      }

      id = R.id.ivUnclassifiedFolder;
      ImageView ivUnclassifiedFolder = ViewBindings.findChildViewById(root, id);
      if (ivUnclassifiedFolder == null) {
        break missingId;
      }

      id = R.id.ivUnclassifiedInto;
      ImageView ivUnclassifiedInto = ViewBindings.findChildViewById(root, id);
      if (ivUnclassifiedInto == null) {
        break missingId;
      }

      // The row containers are required ConstraintLayouts; a view with the same ID but a different
      // type would fail at the generic assignment and not be reported as missing.
      id = R.id.layoutRecycle;
      ConstraintLayout layoutRecycle = ViewBindings.findChildViewById(root, id);
      if (layoutRecycle == null) {
        break missingId;
      }

      id = R.id.layoutUnclassified;
      ConstraintLayout layoutUnclassified = ViewBindings.findChildViewById(root, id);
      if (layoutUnclassified == null) {
        break missingId;
      }

      id = R.id.tvRecycleName;
      TextView tvRecycleName = ViewBindings.findChildViewById(root, id);
      if (tvRecycleName == null) {
        break missingId;
      }

      id = R.id.tvRecycleNoteCount;
      TextView tvRecycleNoteCount = ViewBindings.findChildViewById(root, id);
      if (tvRecycleNoteCount == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedName;
      TextView tvUnclassifiedName = ViewBindings.findChildViewById(root, id);
      if (tvUnclassifiedName == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedNoteCount;
      TextView tvUnclassifiedNoteCount = ViewBindings.findChildViewById(root, id);
      if (tvUnclassifiedNoteCount == null) {
        break missingId;
      }

      // The root is cast to CornersConstraintLayout, so the layout's top element must be that
      // widget or a subclass of it.
      return new ItemNoteFileRootBinding((CornersConstraintLayout) root, layoutRecycle,
          layoutUnclassified, tvRecycleNoteCount, tvUnclassifiedNoteCount);
    }
    // getResourceName returns the full package:type/entry form, which names the exact ID that
    // failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
