/*
 * Binds one inflated dialog layout, whose root is a NestedScrollView, to typed fields. inflate
 * builds the view tree and finds every required child by resource id, then either hands them all
 * to the constructor or throws naming the first id it could not find. The constructor stores the
 * found views and fills three more fields that point at views it has already stored, so
 * toolLayout, toolIcon12 and view can each be reached under two names. Nothing is copied or
 * created after inflation, and every field refers to a view inside the tree that getRoot returns.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold references: every field is final and set once, either by the public
 * constructor or by one of the two inflate methods that call it.
 */
public final class DialogKbPadEditToolsBinding implements ViewBinding {

  /**
   * This is the object getRoot returns and the one to add to a window or container; every other
   * field is a view below it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView toolIcon1;

  @NonNull
  public final ImageView toolIcon2;

  @NonNull
  public final ImageView toolIcon3;

  @NonNull
  public final ImageView toolIcon4;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final ImageView toolIcon5;

  @NonNull
  public final ImageView toolIcon6;

  @NonNull
  public final ImageView toolIcon7;

  @NonNull
  public final ImageView toolIcon8;

  @NonNull
  public final ImageView toolIcon9;

  @NonNull
  public final ImageView toolIcon10;

  @NonNull
  public final ImageView toolIcon11;

  @NonNull
  public final ImageView toolIcon12;

  @NonNull
  public final ImageView toolIcon13;

  /**
   * Typed as a plain View rather than a widget, so callers get only View methods through it unless
   * they cast.
   */
  @NonNull
  public final View view;

  /**
   * The same views under the names the panel and its pick listeners read.
   */
  @NonNull
  public final LinearLayout btnKbTextColor;

  /**
   * Same object as toolIcon12, so an image or listener set through either name changes that one
   * view.
   */
  @NonNull
  public final ImageView btnTextAlign;

  /**
   * Same object as view; both fields are final, so they keep naming one instance for the life of
   * the binding.
   */
  @NonNull
  public final View separator;

  /**
   * The argument order must match the call in inflate, because long runs of neighbouring
   * parameters share the type ImageView and a swap would still compile while binding views to the
   * wrong names.
   */
  public DialogKbPadEditToolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView toolIcon1, @NonNull ImageView toolIcon2, @NonNull ImageView toolIcon3,
      @NonNull ImageView toolIcon4, @NonNull LinearLayout toolLayout, @NonNull ImageView toolIcon5,
      @NonNull ImageView toolIcon6, @NonNull ImageView toolIcon7, @NonNull ImageView toolIcon8,
      @NonNull ImageView toolIcon9, @NonNull ImageView toolIcon10, @NonNull ImageView toolIcon11,
      @NonNull ImageView toolIcon12, @NonNull ImageView toolIcon13,
      @NonNull TextView toolLabel, @NonNull View view) {
    this.rootView = rootView;
    this.toolIcon1 = toolIcon1;
    this.toolIcon2 = toolIcon2;
    this.toolIcon3 = toolIcon3;
    this.toolIcon4 = toolIcon4;
    this.toolLayout = toolLayout;
    this.toolIcon5 = toolIcon5;
    this.toolIcon6 = toolIcon6;
    this.toolIcon7 = toolIcon7;
    this.toolIcon8 = toolIcon8;
    this.toolIcon9 = toolIcon9;
    this.toolIcon10 = toolIcon10;
    this.toolIcon11 = toolIcon11;
    this.toolIcon12 = toolIcon12;
    this.toolIcon13 = toolIcon13;
    this.view = view;
    // These three assignments reuse arguments already stored above, so no further lookup happens
    // and each alias is the same instance as its original.
    this.btnKbTextColor = toolLayout;
    this.btnTextAlign = toolIcon12;
    this.separator = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static DialogKbPadEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKbPadEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can build the root's layout
    // params from that parent without adding the root to it; the adding is done explicitly on the
    // next step.
    View root = inflater.inflate(2131427418, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every break leaves the block with id holding the resource id that just failed; reaching the
    // return inside the block means all sixteen lookups succeeded.
    missingId: {
      id = 2131230841;
      ImageView toolIcon1 = ViewBindings.findChildViewById(root, id);
      if (toolIcon1 == null) {
        break missingId;
      }

      id = 2131230848;
      ImageView toolIcon2 = ViewBindings.findChildViewById(root, id);
      if (toolIcon2 == null) {
        break missingId;
      }

      id = 2131230850;
      ImageView toolIcon3 = ViewBindings.findChildViewById(root, id);
      if (toolIcon3 == null) {
        break missingId;
      }

      id = 2131230858;
      ImageView toolIcon4 = ViewBindings.findChildViewById(root, id);
      if (toolIcon4 == null) {
        break missingId;
      }

      id = 2131230859;
      LinearLayout toolLayout = ViewBindings.findChildViewById(root, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = 2131230860;
      ImageView toolIcon5 = ViewBindings.findChildViewById(root, id);
      if (toolIcon5 == null) {
        break missingId;
      }

      id = 2131230862;
      ImageView toolIcon6 = ViewBindings.findChildViewById(root, id);
      if (toolIcon6 == null) {
        break missingId;
      }

      id = 2131230863;
      ImageView toolIcon7 = ViewBindings.findChildViewById(root, id);
      if (toolIcon7 == null) {
        break missingId;
      }

      id = 2131230864;
      ImageView toolIcon8 = ViewBindings.findChildViewById(root, id);
      if (toolIcon8 == null) {
        break missingId;
      }

      id = 2131230867;
      ImageView toolIcon9 = ViewBindings.findChildViewById(root, id);
      if (toolIcon9 == null) {
        break missingId;
      }

      id = 2131230883;
      ImageView toolIcon10 = ViewBindings.findChildViewById(root, id);
      if (toolIcon10 == null) {
        break missingId;
      }

      id = 2131230884;
      ImageView toolIcon11 = ViewBindings.findChildViewById(root, id);
      if (toolIcon11 == null) {
        break missingId;
      }

      id = 2131230892;
      ImageView toolIcon12 = ViewBindings.findChildViewById(root, id);
      if (toolIcon12 == null) {
        break missingId;
      }

      id = 2131230893;
      ImageView toolIcon13 = ViewBindings.findChildViewById(root, id);
      if (toolIcon13 == null) {
        break missingId;
      }

      id = 2131231804;
      TextView toolLabel = ViewBindings.findChildViewById(root, id);
      if (toolLabel == null) {
        break missingId;
      }

      id = 2131231866;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after every lookup has passed, so a missing child
      // is reported before a wrong root type could surface.
      return new DialogKbPadEditToolsBinding((NestedScrollView) root, toolIcon1, toolIcon2,
          toolIcon3, toolIcon4, toolLayout, toolIcon5, toolIcon6, toolIcon7, toolIcon8, toolIcon9,
          toolIcon10, toolIcon11, toolIcon12, toolIcon13, toolLabel, view);
    }
    // Turns the failed id into its full resource name for the message; for example, if toolIcon3
    // and toolIcon9 were both absent, id still holds toolIcon3's value, because the block stops at
    // the first failure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
