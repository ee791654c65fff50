/*
 * Inflates a FrameLayout-rooted layout and binds four required TextViews, popup0 through popup3.
 * The lookup chain returns the binding only after all four are found; the first absent view in
 * that order is the one named by the thrown NullPointerException.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFileBoxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView popup0;

  @NonNull
  public final TextView popup1;

  @NonNull
  public final TextView popup2;

  @NonNull
  public final TextView popup3;

  /**
   * No null checks happen here; the inflate method below is what ensures each argument was found.
   */
  public ViewFileBoxBinding(@NonNull FrameLayout rootView, @NonNull TextView popup0,
      @NonNull TextView popup1, @NonNull TextView popup2, @NonNull TextView popup3) {
    this.rootView = rootView;
    this.popup0 = popup0;
    this.popup1 = popup1;
    this.popup2 = popup2;
    this.popup3 = popup3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the explicit addView then attaches only on
    // request.
    View root = inflater.inflate(2131427595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131230834;
      TextView popup0 = ViewBindings.findChildViewById(root, id);
      if (popup0 == null) {
        break missingId;
      }

      // Each step sets id before its lookup, which lets the error path report exactly this view
      // when popup0 was found but popup1 was not.
      id = 2131231254;
      TextView popup1 = ViewBindings.findChildViewById(root, id);
      if (popup1 == null) {
        break missingId;
      }

      id = 2131231375;
      TextView popup2 = ViewBindings.findChildViewById(root, id);
      if (popup2 == null) {
        break missingId;
      }

      id = 2131231844;
      TextView popup3 = ViewBindings.findChildViewById(root, id);
      if (popup3 == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException here, after all four lookups have
      // passed.
      return new ViewFileBoxBinding((FrameLayout) root, popup0, popup1, popup2, popup3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
