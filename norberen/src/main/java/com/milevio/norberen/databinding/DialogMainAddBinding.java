/*
 * Binds a dialog layout whose root is itself a ConstraintLayout. inflate looks up five required
 * children by id and passes them, together with the root, to the constructor, or throws naming the
 * first id it did not find. Several public fields are second names for the same views, and under
 * inflate clAdd, contentLayout and rootView are all the root itself.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMainAddBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * inflate passes the same object for rootView and clAdd, so under inflate this field is the root
   * under another name.
   */
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llCreateGroup;

  @NonNull
  public final LinearLayout llCreateNote;

  @NonNull
  public final LinearLayout llImportNote;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * When called from inflate, the first two arguments are one object, so any code that calls the
   * constructor directly decides for itself whether clAdd is the root.
   */
  public DialogMainAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llCreateGroup, @NonNull LinearLayout llCreateNote,
      @NonNull LinearLayout llImportNote, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivAdd = ivAdd;
    this.llCreateGroup = llCreateGroup;
    this.llCreateNote = llCreateNote;
    this.llImportNote = llImportNote;
    // iconView and the three container fields each point at a view stored just above, so a
    // listener set through either name lands on that one view.
    this.iconView = ivAdd;
    this.firstContainer = llCreateGroup;
    this.secondContainer = llCreateNote;
    this.thirdContainer = llImportNote;
    // contentLayout is clAdd, which makes three fields that all name the inflated root.
    this.contentLayout = clAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427419, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view report.
      ConstraintLayout clAdd = (ConstraintLayout) root;

      // Lookups run in a fixed order; the first null breaks out with id set to that lookup's
      // value, and later lookups do not run.
      id = 2131231171;
      ImageView ivAdd = ViewBindings.findChildViewById(root, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = 2131231280;
      LinearLayout llCreateGroup = ViewBindings.findChildViewById(root, id);
      if (llCreateGroup == null) {
        break missingId;
      }

      id = 2131231281;
      LinearLayout llCreateNote = ViewBindings.findChildViewById(root, id);
      if (llCreateNote == null) {
        break missingId;
      }

      id = 2131231287;
      LinearLayout llImportNote = ViewBindings.findChildViewById(root, id);
      if (llImportNote == null) {
        break missingId;
      }

      id = 2131231838;
      TextView tvDel = ViewBindings.findChildViewById(root, id);
      if (tvDel == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, so it cannot fail once the first one
      // has passed.
      return new DialogMainAddBinding((ConstraintLayout) root, clAdd, ivAdd, llCreateGroup,
          llCreateNote, llImportNote, tvDel);
    }
    // Reached only through a break; the message is the fixed prefix followed by the resource name
    // of the first absent child.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
