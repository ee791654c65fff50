/*
 * Inflates a ConstraintLayout-rooted layout and checks that five views are present, three
 * TextViews, a plain View and a ColorPickerView, before returning a binding. Only the root is kept
 * as a field, so the binding proves those views existed at inflate time but hands back nothing
 * besides the root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.ColorPicker.ColorPickerView;

public final class PopupTopDefaultsViewColorPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives all five child views but keeps only rootView; the others are not stored and none is
   * checked for null.
   */
  public PopupTopDefaultsViewColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView save, @NonNull View divider,
      @NonNull ColorPickerView picker, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopDefaultsViewColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTopDefaultsViewColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131230904;
      TextView cancel = ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131230963;
      TextView save = ViewBindings.findChildViewById(root, id);
      if (save == null) {
        break missingId;
      }

      id = 2131230964;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131230965;
      // The lookup's result type is taken from the assignment, so a view with this id that is not
      // a ColorPickerView throws ClassCastException instead of breaking out.
      ColorPickerView picker = ViewBindings.findChildViewById(root, id);
      if (picker == null) {
        break missingId;
      }

      id = 2131231407;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new PopupTopDefaultsViewColorPickerBinding((ConstraintLayout) root, cancel, save,
          divider, picker, title);
    }
    // If only title is missing, id is 2131231407 here; the name comes from the resources, which
    // throw Resources.NotFoundException if the id is not defined there.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
