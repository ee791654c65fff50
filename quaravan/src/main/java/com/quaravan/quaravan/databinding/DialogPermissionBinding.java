/*
 * Inflates the dialog_permission layout and keeps typed references to its FrameLayout root and its
 * two TextViews. Instances come from the static inflate methods, which verify both children before
 * calling the constructor. The fields are final, so a binding stays tied to one inflated tree.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCotnent;

  @NonNull
  public final TextView tvTitle;

  public DialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCotnent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCotnent = tvCotnent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets it shape the root's layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed check leaves id at that lookup: if tvCotnent exists but tvTitle does not, the
    // message names tvTitle.
    missingId: {
      id = R.id.tvCotnent;
      TextView tvCotnent = ViewBindings.findChildViewById(root, id);
      if (tvCotnent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogPermissionBinding((FrameLayout) root, tvCotnent, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
