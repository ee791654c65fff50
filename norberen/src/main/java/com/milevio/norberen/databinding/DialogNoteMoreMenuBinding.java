/*
 * Binds a dialog layout to typed fields without casting its root, which is kept as a plain View.
 * inflate finds six required children, four FrameLayouts and two TextViews, by id in a fixed
 * order, then constructs the binding or throws naming the first missing id. The constructor also
 * stores each child under a second, numbered name, so every child has two fields.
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

public final class DialogNoteMoreMenuBinding implements ViewBinding {

  /**
   * Typed as View, so inflate can pass the inflated root unchanged and any root class is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout alarmBtn;

  @NonNull
  public final FrameLayout bgBtn;

  @NonNull
  public final TextView descText;

  @NonNull
  public final FrameLayout helpBtn;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView itemLabelOne;

  @NonNull
  public final TextView itemLabelTwo;

  @NonNull
  public final FrameLayout itemFrameOne;

  @NonNull
  public final FrameLayout itemFrameTwo;

  @NonNull
  public final FrameLayout itemFrameThree;

  @NonNull
  public final FrameLayout itemFrameFour;

  /**
   * Four FrameLayout and two TextView parameters sit together, so a mismatch between this order
   * and the call in inflate would compile and bind views to the wrong names.
   */
  public DialogNoteMoreMenuBinding(@NonNull View rootView, @NonNull FrameLayout alarmBtn,
      @NonNull FrameLayout bgBtn, @NonNull TextView descText, @NonNull FrameLayout helpBtn,
      @NonNull FrameLayout shareBtn, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.alarmBtn = alarmBtn;
    this.bgBtn = bgBtn;
    this.descText = descText;
    this.helpBtn = helpBtn;
    this.shareBtn = shareBtn;
    this.tvCount = tvCount;
    // itemLabelOne is descText and itemLabelTwo is tvCount; text set through either name of a pair
    // shows on the same view.
    this.itemLabelOne = descText;
    this.itemLabelTwo = tvCount;
    // The numbered frames follow bgBtn, alarmBtn, helpBtn and shareBtn rather than the parameter
    // order, so itemFrameTwo is alarmBtn, not bgBtn.
    this.itemFrameOne = bgBtn;
    this.itemFrameTwo = alarmBtn;
    this.itemFrameThree = helpBtn;
    this.itemFrameFour = shareBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427422, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // First of six lookups; each null breaks out with id still set to that lookup's value.
      id = 2131230800;
      FrameLayout alarmBtn = ViewBindings.findChildViewById(root, id);
      if (alarmBtn == null) {
        break missingId;
      }

      id = 2131230831;
      FrameLayout bgBtn = ViewBindings.findChildViewById(root, id);
      if (bgBtn == null) {
        break missingId;
      }

      id = 2131231022;
      TextView descText = ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131231145;
      FrameLayout helpBtn = ViewBindings.findChildViewById(root, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = 2131231602;
      FrameLayout shareBtn = ViewBindings.findChildViewById(root, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = 2131231777;
      TextView tvCount = ViewBindings.findChildViewById(root, id);
      if (tvCount == null) {
        break missingId;
      }

      // root is passed as it is, with no cast, because rootView is typed as View.
      return new DialogNoteMoreMenuBinding(root, alarmBtn, bgBtn, descText,
          helpBtn, shareBtn, tvCount);
    }
    // If helpBtn and shareBtn are both missing, only helpBtn's id reaches this line, because the
    // search stops at the first failure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
