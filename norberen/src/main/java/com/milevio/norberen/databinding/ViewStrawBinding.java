/*
 * Inflates a FrameLayout-rooted layout and checks six required views, a CardView, an ImageView and
 * four Buttons, in a fixed order before building the binding. The first null lookup jumps to the
 * error path with id still set to that view's id, and the NullPointerException carries its
 * resource name; a full pass returns the binding instead.
 */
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
 * Binds a FrameLayout-rooted layout exposing colorView, leftDoneBtn, leftNoneBtn, rightDoneBtn and
 * rightNoneBtn; imgShow is required at inflate time but has no field.
 */
public final class ViewStrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView colorView;

  @NonNull
  public final Button leftDoneBtn;

  @NonNull
  public final Button leftNoneBtn;

  @NonNull
  public final Button rightDoneBtn;

  @NonNull
  public final Button rightNoneBtn;

  /**
   * Nothing here checks for null, so a binding built directly skips the presence checks that
   * inflate performs.
   */
  public ViewStrawBinding(@NonNull FrameLayout rootView, @NonNull CardView colorView,
      @NonNull ImageView imgShow, @NonNull Button leftDoneBtn, @NonNull Button leftNoneBtn,
      @NonNull Button rightDoneBtn, @NonNull Button rightNoneBtn) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.leftDoneBtn = leftDoneBtn;
    this.leftNoneBtn = leftNoneBtn;
    this.rightDoneBtn = rightDoneBtn;
    this.rightNoneBtn = rightNoneBtn;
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
    // The parent supplies layout params only; attachment is left to the addView below.
    View root = inflater.inflate(2131427599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131230987;
      // The result type follows the assignment, so a view with this id that is not a CardView
      // throws ClassCastException rather than breaking out.
      CardView colorView = ViewBindings.findChildViewById(root, id);
      if (colorView == null) {
        break missingId;
      }

      id = 2131231211;
      ImageView imgShow = ViewBindings.findChildViewById(root, id);
      if (imgShow == null) {
        break missingId;
      }

      id = 2131231251;
      Button leftDoneBtn = ViewBindings.findChildViewById(root, id);
      if (leftDoneBtn == null) {
        break missingId;
      }

      id = 2131231253;
      Button leftNoneBtn = ViewBindings.findChildViewById(root, id);
      if (leftNoneBtn == null) {
        break missingId;
      }

      id = 2131231534;
      Button rightDoneBtn = ViewBindings.findChildViewById(root, id);
      if (rightDoneBtn == null) {
        break missingId;
      }

      id = 2131231537;
      Button rightNoneBtn = ViewBindings.findChildViewById(root, id);
      if (rightNoneBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all six lookups
      // passed.
      return new ViewStrawBinding((FrameLayout) root, colorView, imgShow, leftDoneBtn, leftNoneBtn,
          rightDoneBtn, rightNoneBtn);
    }
    // For example, if colorView, imgShow and leftDoneBtn are found but leftNoneBtn is not, id is
    // 2131231253 when this line runs.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
