/*
 * Wraps the popup_pick_picture layout, rooted at a LinearLayout, in a ViewBinding. inflate builds
 * the tree, optionally attaches it, and then looks up three required buttons in a fixed order; the
 * first one missing stops the lookups and triggers a NullPointerException naming its id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupPickPictureBinding implements ViewBinding {
  /**
   * Top-level LinearLayout; getRoot returns it for the caller to display or attach.
   */
  @NonNull
  public final LinearLayout rootView;

  public PopupPickPictureBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPickPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPickPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pick_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in order, each overwriting id first, so if this button is found but the next
      // one is not, the error names the second id.
      id = 2131230906;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131231490;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231695;
      Button thirdButton = ViewBindings.findChildViewById(root, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupPickPictureBinding((LinearLayout) root, firstButton, secondButton,
          thirdButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
