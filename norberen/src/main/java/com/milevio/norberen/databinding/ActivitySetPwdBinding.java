/*
 * Inflates a layout and binds its views to typed public fields, so callers reach them through this
 * object instead of repeated lookups. The three-argument inflate finds each required child by id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The one-argument inflate delegates with no parent, and getRoot returns the
 * inflated root stored as rootView.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final Switch switchToggle;

  /**
   * Stores seven of the views it receives; inflate passes the same root LinearLayout as both
   * rootView and rootLayout.
   */
  public ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout rootLayout, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull Switch switchToggle, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned; a non-null parent
    // still supplies layout parameters, and the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(2131427378, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131230906;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown before any later lookup runs.
      LinearLayout rootLayout = (LinearLayout) root;

      id = 2131231505;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131231600;
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131231601;
      FrameLayout firstFrame = ViewBindings.findChildViewById(root, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131231735;
      FrameLayout secondFrame = ViewBindings.findChildViewById(root, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131231747;
      Switch switchToggle = ViewBindings.findChildViewById(root, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = 2131231849;
      // statusText must exist for inflation to succeed, although the constructor keeps no field
      // for it.
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivitySetPwdBinding(rootLayout, button, rootLayout, textView,
          linearLayout, firstFrame, secondFrame, switchToggle, statusText);
    }
    // Reached only by a break; for example, if the button is found but the TextView is not, id
    // still holds 2131231505 and that resource's name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
