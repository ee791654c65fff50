package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a FrameLayout-rooted layout exposing frame, ok and popup0 to popup2; tick is required at
 * inflate time but has no field.
 */
public final class ViewStrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView frame;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button popup0;

  @NonNull
  public final Button popup1;

  @NonNull
  public final Button popup2;

  public ViewStrawBinding(@NonNull FrameLayout rootView, @NonNull CardView frame,
      @NonNull ImageView tick, @NonNull Button ok, @NonNull Button popup0, @NonNull Button popup1,
      @NonNull Button popup2) {
    this.rootView = rootView;
    this.frame = frame;
    this.ok = ok;
    this.popup0 = popup0;
    this.popup1 = popup1;
    this.popup2 = popup2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams from its
    // layout_ attributes.
    View root = inflater.inflate(2131427599, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups stop at the first null, so only that view is named even when others are also
    // missing.
    missingId: {
      id = 2131230987;
      CardView frame = ViewBindings.findChildViewById(root, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131231211;
      ImageView tick = ViewBindings.findChildViewById(root, id);
      if (tick == null) {
        break missingId;
      }

      id = 2131231251;
      Button ok = ViewBindings.findChildViewById(root, id);
      if (ok == null) {
        break missingId;
      }

      id = 2131231253;
      Button popup0 = ViewBindings.findChildViewById(root, id);
      if (popup0 == null) {
        break missingId;
      }

      id = 2131231534;
      Button popup1 = ViewBindings.findChildViewById(root, id);
      if (popup1 == null) {
        break missingId;
      }

      id = 2131231537;
      Button popup2 = ViewBindings.findChildViewById(root, id);
      if (popup2 == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws.
      return new ViewStrawBinding((FrameLayout) root, frame, tick, ok, popup0, popup1, popup2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
