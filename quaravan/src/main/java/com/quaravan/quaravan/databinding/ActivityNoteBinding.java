/*
 * Binds the activity_note layout: inflate builds the tree, finds each required child by id and
 * passes them to the constructor, which stores them in final fields. The fields cover the back,
 * more, undo and redo icons, the control, delete and restore rows, a NoteMenuView and a
 * FrameLayout container. A missing required id makes inflate throw, so no instance exists with an
 * absent view.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.NoteMenuView;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutRestore;

  /**
   * Typed as the app's own NoteMenuView, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final NoteMenuView noteMenuView;

  @NonNull
  public final FrameLayout noteViewContainer;

  /**
   * Stores the arguments without checks; callers other than inflate must supply non-null views
   * themselves.
   */
  public ActivityNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivRedo, @NonNull ImageView ivUndo,
      @NonNull LinearLayout layoutControl, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutRestore, @NonNull NoteMenuView noteMenuView,
      @NonNull FrameLayout noteViewContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutControl = layoutControl;
    this.layoutDelete = layoutDelete;
    this.layoutRestore = layoutRestore;
    this.noteMenuView = noteMenuView;
    this.noteViewContainer = noteViewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A failed search breaks out of this block, leaving id set to the id that was searched for
    // last, which the exception below reports.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(root, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(root, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(root, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layoutControl;
      LinearLayout layoutControl = ViewBindings.findChildViewById(root, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(root, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutRestore;
      LinearLayout layoutRestore = ViewBindings.findChildViewById(root, id);
      if (layoutRestore == null) {
        break missingId;
      }

      id = R.id.noteMenuView;
      // findChildViewById is generic, so the result is cast on assignment; a view with this id of
      // another class would raise ClassCastException here rather than returning null.
      NoteMenuView noteMenuView = ViewBindings.findChildViewById(root, id);
      if (noteMenuView == null) {
        break missingId;
      }

      id = R.id.noteViewContainer;
      FrameLayout noteViewContainer = ViewBindings.findChildViewById(root, id);
      if (noteViewContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes activity_note's root element is
      // a ConstraintLayout.
      return new ActivityNoteBinding((ConstraintLayout) root, ivBack, ivMore, ivRedo, ivUndo,
          layoutControl, layoutDelete, layoutRestore, noteMenuView, noteViewContainer);
    }
    // Resolves the failing id to its resource name; this throws Resources.NotFoundException
    // instead if the id is unknown to the resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
