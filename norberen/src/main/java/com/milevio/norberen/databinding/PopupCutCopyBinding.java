/*
 * Binds the cut/copy popup layout. inflate builds the tree, finds the two buttons under
 * R.id.cut_btn and R.id.copy_btn, and returns a binding whose fields are all non-null, or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Binding of popup_cut_copy: the views its popup reads, under the ids its click handler compares.
 */
public final class PopupCutCopyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstButton;

  @NonNull
  public final TextView secondButton;

  private PopupCutCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView firstButton, @NonNull TextView secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCutCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCutCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params still apply to the
    // root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_cut_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id always holds the id just tried, so breaking out of the block leaves the missing one in
    // it. For example, with cut_btn found and copy_btn absent, id ends as R.id.copy_btn.
    missingId: {
      id = R.id.cut_btn;
      TextView firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.copy_btn;
      TextView secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }
      return new PopupCutCopyBinding((LinearLayout) root, firstButton, secondButton);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
