/*
 * Binds a ConstraintLayout-rooted dialog layout with a text field, three TextViews and a plain
 * View to public fields. inflate checks five children in order and throws a NullPointerException
 * naming the first id not found; only when all are present does it cast the root and construct the
 * binding.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a ConstraintLayout root. nameInput holds etName, firstText holds
 * tvCancel, and secondText holds tvOk.
 */
public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * tvTitle and divider are required arguments but are not stored; rootView and rootLayout get the
   * same root.
   */
  public DialogCreateFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.nameInput = etName;
    this.firstText = tvCancel;
    this.secondText = tvOk;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; a true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(2131427405, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131231074;
      EditText etName = ViewBindings.findChildViewById(root, id);
      if (etName == null) {
        break missingId;
      }

      // The ids for tvCancel, tvOk and tvTitle are the same numbers DialogCreateMySortBinding
      // looks up, so both layouts use these view ids.
      id = 2131231772;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131231811;
      TextView tvOk = ViewBindings.findChildViewById(root, id);
      if (tvOk == null) {
        break missingId;
      }

      id = 2131231836;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This child is typed only as View, so a widget of any type with this id is accepted as long
      // as it exists.
      id = 2131231862;
      View line2 = ViewBindings.findChildViewById(root, id);
      if (line2 == null) {
        break missingId;
      }

      return new DialogCreateFolderBinding((ConstraintLayout) root, etName, tvCancel, tvOk,
          tvTitle, line2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
