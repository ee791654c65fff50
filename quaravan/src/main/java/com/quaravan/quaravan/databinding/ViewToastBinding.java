/*
 * Inflates the view_toast layout and wraps only its FrameLayout root. Before building the binding,
 * inflate requires a ShadowLayout and a message text under the root, and throws naming the first
 * absent one. Neither child is stored, so any code that needs the message view must look it up
 * again from the root.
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
import com.quaravan.quaravan.widget.ShadowLayout;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewToastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment follows as a separate step.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The ShadowLayout is checked first, so if both children are absent the exception names
      // R.id.shadowLayout.
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(root, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(root, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Only the root is passed on. The two lookups above serve as a presence check that makes a
      // wrong layout fail at inflation.
      return new ViewToastBinding((FrameLayout) root);
    }
    // id holds whichever of the two IDs was assigned last when the break ran.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
