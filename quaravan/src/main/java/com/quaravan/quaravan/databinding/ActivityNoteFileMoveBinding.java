/*
 * Binds the activity_note_file_move layout, exposing its close and new-folder icons and a
 * RecyclerView through final fields. inflate inflates the layout, optionally adds it to a parent,
 * then looks up each required child by id. The first id found missing is turned into a resource
 * name and reported in a NullPointerException, so a returned binding always has all its fields
 * set.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ActivityNoteFileMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewFolder;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityNoteFileMoveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNewFolder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNewFolder = ivNewFolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_note_file_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The break target skips the return; id then holds the id whose lookup returned null, for
    // example R.id.recyclerView if only that view is absent.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNewFolder;
      ImageView ivNewFolder = ViewBindings.findChildViewById(root, id);
      if (ivNewFolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityNoteFileMoveBinding((ConstraintLayout) root, ivClose, ivNewFolder,
          recyclerView);
    }
    // Builds the message from the resource name rather than the raw integer id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
