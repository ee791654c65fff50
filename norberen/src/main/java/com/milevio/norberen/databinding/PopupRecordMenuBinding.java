/*
 * Creates a ViewBinding over the popup_record_menu layout, a FrameLayout with two required
 * buttons. inflate builds the tree, optionally adds it to parent, looks both buttons up in order
 * and returns them as fields, or throws NullPointerException with the missing id's resource name.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupRecordMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Required button, looked up first; its absence stops the second lookup.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public PopupRecordMenuBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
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
  public static PopupRecordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_record_menu, parent, false);
    // parent is dereferenced when attachToParent is true, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131230816;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131231016;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      return new PopupRecordMenuBinding((FrameLayout) root, firstButton, secondButton);
    }
    // getResourceName gives the package:type/name form for id, so the message names the view
    // instead of showing a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
