/*
 * Wraps the popup_screen_menu layout, a LinearLayout with three FrameLayout children, in a
 * ViewBinding. inflate builds the tree, attaches it only if asked, then finds the three frames in
 * order and stores them as final fields; the first frame not found ends the search, and a
 * NullPointerException naming its id is thrown.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupScreenMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of three frames held for callers; all three are non-null whenever a binding exists.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  public PopupScreenMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params that match
    // parent, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.popup_screen_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131230908;
      // findChildViewById returns null instead of throwing when the id is absent, which the check
      // below relies on.
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131231568;
      FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131231573;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(root, id);
      if (thirdFrame == null) {
        break missingId;
      }

      return new PopupScreenMenuBinding((LinearLayout) root, firstFrame, secondFrame,
          thirdFrame);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
