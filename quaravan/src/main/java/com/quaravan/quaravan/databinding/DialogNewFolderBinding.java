/*
 * Binds the dialog_new_folder layout into a holder for a folder-name ClearEditText and the cancel,
 * sure and title text views, under a ConstraintLayout root. inflate checks the four children in
 * order and stores every one it checks. It fails with a NullPointerException naming the first
 * missing child.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ClearEditText;

public final class DialogNewFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ClearEditText is a project widget. The generic lookup is cast on assignment, so a layout
   * element of another class would surface as a ClassCastException there rather than as a missing
   * view.
   */
  @NonNull
  public final ClearEditText etFolderName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public DialogNewFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etFolderName, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to the branch below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A null lookup breaks here with id set to the view just tried, which skips the constructor
    // and goes to the throw.
    missingId: {
      id = R.id.etFolderName;
      ClearEditText etFolderName = ViewBindings.findChildViewById(root, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(root, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogNewFolderBinding((ConstraintLayout) root, etFolderName, tvCancel, tvSure,
          tvTitle);
    }
    // If etFolderName is absent, the lookup stops at once and the message ends with its resource
    // name, so the later children are never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
