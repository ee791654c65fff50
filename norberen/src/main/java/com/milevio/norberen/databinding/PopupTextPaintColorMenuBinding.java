/*
 * Wraps the popup_text_paint_color_menu layout, a LinearLayout with a FrameLayout and a
 * RecyclerView, in a ViewBinding. inflate builds and optionally attaches the tree, checks that
 * both children exist in order, and returns a binding exposing the RecyclerView, or throws
 * NullPointerException naming the missing id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupTextPaintColorMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * RecyclerView found second during inflate; non-null in any binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public PopupTextPaintColorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout colorFrame, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextPaintColorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextPaintColorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_text_paint_color_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131230797;
      // The frame is required: if it is missing, the RecyclerView lookup is never reached and the
      // error names this id.
      FrameLayout colorFrame = ViewBindings.findChildViewById(root, id);
      if (colorFrame == null) {
        break missingId;
      }

      id = 2131230985;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupTextPaintColorMenuBinding((LinearLayout) root, colorFrame, recyclerView);
    }
    // Resource name of the failed id, used so the message names the view rather than a bare
    // number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
