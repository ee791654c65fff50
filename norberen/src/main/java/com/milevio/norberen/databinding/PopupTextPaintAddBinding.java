/*
 * Binds the popup_text_paint_add layout, a LinearLayout containing three FrameLayouts. inflate
 * creates the tree, optionally attaches it to parent, and resolves the frames in order, returning
 * a binding with them as final fields or throwing a NullPointerException that names the first id
 * not found.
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

public final class PopupTextPaintAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Frame found first during inflate; non-null in any constructed binding.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  public PopupTextPaintAddBinding(@NonNull LinearLayout rootView,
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
  public static PopupTextPaintAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextPaintAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text_paint_add, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added at the end of parent's children, and parent
      // must not be null.
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131231130;
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131231596;
      FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131231695;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(root, id);
      if (thirdFrame == null) {
        break missingId;
      }

      // All three frames are present here; the cast requires the layout root to be a LinearLayout,
      // or a ClassCastException is thrown.
      return new PopupTextPaintAddBinding((LinearLayout) root, firstFrame, secondFrame,
          thirdFrame);
    }
    // Reached only by break, so id is the value set just before the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
