/*
 * Wraps the item_text_color layout, a ConstraintLayout with two plain child Views, so callers can
 * reach them through fields. The constructor gives several names to the same objects. rootLayout
 * is rootView. vColor and firstColorView are colorView. secondColorView is itemColorView. Changing
 * a view through any name of a group affects the one shared view. A missing child makes inflate
 * throw a NullPointerException naming it.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View colorView;

  @NonNull
  public final View itemColorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vColor;

  @NonNull
  public final View firstColorView;

  @NonNull
  public final View secondColorView;

  /**
   * Only references are stored, so each field group shares one view instance and nothing here
   * copies or creates views.
   */
  public ItemTextColorBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
      @NonNull View itemColorView) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.itemColorView = itemColorView;
    this.rootLayout = rootView;
    this.vColor = colorView;
    this.firstColorView = colorView;
    this.secondColorView = itemColorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Both children are looked up as plain View, so the layout may use any View subclass for
      // them. id tracks whichever lookup fails.
      id = 2131231864;
      View colorView = ViewBindings.findChildViewById(root, id);
      if (colorView == null) {
        break missingId;
      }

      id = 2131231873;
      View itemColorView = ViewBindings.findChildViewById(root, id);
      if (itemColorView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after both children are found and throws
      // ClassCastException for any other root type.
      return new ItemTextColorBinding((ConstraintLayout) root, colorView, itemColorView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
