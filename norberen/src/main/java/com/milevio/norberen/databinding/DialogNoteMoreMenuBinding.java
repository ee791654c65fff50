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

/**
 * Holds direct references to the views of one inflated dialog layout. Every field is non-null when
 * built through inflate.
 */
public final class DialogNoteMoreMenuBinding implements ViewBinding {

  /**
   * Typed as plain View, so inflate makes no cast and accepts any root element type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final TextView info1;

  @NonNull
  public final FrameLayout moreMenuBg;

  @NonNull
  public final FrameLayout moreMenuFrame;

  @NonNull
  public final TextView subTitle;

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

  public DialogNoteMoreMenuBinding(@NonNull View rootView, @NonNull FrameLayout flHelp,
      @NonNull FrameLayout flSetting, @NonNull TextView info1, @NonNull FrameLayout moreMenuBg,
      @NonNull FrameLayout moreMenuFrame, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.flHelp = flHelp;
    this.flSetting = flSetting;
    this.info1 = info1;
    this.moreMenuBg = moreMenuBg;
    this.moreMenuFrame = moreMenuFrame;
    this.subTitle = subTitle;
    this.itemLabelOne = info1;
    this.itemLabelTwo = subTitle;
    this.itemFrameOne = flSetting;
    this.itemFrameTwo = flHelp;
    this.itemFrameThree = moreMenuBg;
    this.itemFrameFour = moreMenuFrame;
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

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogNoteMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427422, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this block by break means a lookup failed. id is set before each lookup, so it then
    // names the missing view.
    missingId: {
      id = 2131230800;
      FrameLayout flHelp = ViewBindings.findChildViewById(root, id);
      if (flHelp == null) {
        break missingId;
      }

      id = 2131230831;
      FrameLayout flSetting = ViewBindings.findChildViewById(root, id);
      if (flSetting == null) {
        break missingId;
      }

      id = 2131231022;
      TextView info1 = ViewBindings.findChildViewById(root, id);
      if (info1 == null) {
        break missingId;
      }

      id = 2131231145;
      FrameLayout moreMenuBg = ViewBindings.findChildViewById(root, id);
      if (moreMenuBg == null) {
        break missingId;
      }

      id = 2131231602;
      FrameLayout moreMenuFrame = ViewBindings.findChildViewById(root, id);
      if (moreMenuFrame == null) {
        break missingId;
      }

      id = 2131231777;
      TextView subTitle = ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is passed without a cast, matching the plain View type of rootView.
      return new DialogNoteMoreMenuBinding(root, flHelp, flSetting, info1,
          moreMenuBg, moreMenuFrame, subTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
