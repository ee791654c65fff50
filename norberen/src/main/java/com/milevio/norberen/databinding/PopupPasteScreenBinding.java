/*
 * Builds a ViewBinding for the popup_paste_screen layout, whose root is a FrameLayout. inflate
 * creates the view tree, optionally attaches it to a parent, and confirms that one required button
 * is present before returning; if it is absent, a NullPointerException names the missing id.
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

public final class PopupPasteScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopupPasteScreenBinding(@NonNull FrameLayout rootView, @NonNull Button firstButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent; the parent
    // only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.popup_paste_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131231465;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      return new PopupPasteScreenBinding((FrameLayout) root, firstButton);
    }
    // Reached only by the break, with id naming the view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
