/*
 * Inflates the dialog_pad_text_align layout and exposes its top LinearLayout, four RelativeLayout
 * alignment items and three ImageView icons as final fields. The static inflate methods build it:
 * they inflate the layout, attach it if asked, and then require nine children in order. The order
 * is the four items, shadow_layout as a ShadowLayout, and then the justify, left, center and right
 * icons. A missing child stops the sequence and raises a NullPointerException naming that ID, so
 * only a complete set reaches the constructor.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.ShadowLayout;

public final class DialogPadTextAlignBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned as is by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * One container per alignment choice: left, center, right and justify.
   */
  @NonNull
  public final RelativeLayout alignLeftItem;

  @NonNull
  public final RelativeLayout alignCenterItem;

  @NonNull
  public final RelativeLayout alignRightItem;

  @NonNull
  public final RelativeLayout alignJustifyItem;

  @NonNull
  public final ImageView alignLeftIcon;

  @NonNull
  public final ImageView alignCenterIcon;

  @NonNull
  public final ImageView alignRightIcon;

  public DialogPadTextAlignBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alignLeftItem, @NonNull RelativeLayout alignCenterItem,
      @NonNull RelativeLayout alignRightItem, @NonNull RelativeLayout alignJustifyItem,
      @NonNull ShadowLayout shadowLayout, @NonNull ImageView alignJustifyIcon,
      @NonNull ImageView alignLeftIcon, @NonNull ImageView alignCenterIcon,
      @NonNull ImageView alignRightIcon) {
    this.rootView = rootView;
    this.alignLeftItem = alignLeftItem;
    this.alignCenterItem = alignCenterItem;
    this.alignRightItem = alignRightItem;
    this.alignJustifyItem = alignJustifyItem;
    this.alignLeftIcon = alignLeftIcon;
    this.alignCenterIcon = alignCenterIcon;
    this.alignRightIcon = alignRightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPadTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPadTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; attaching, when
    // requested, is done by hand just after.
    View root = inflater.inflate(R.layout.dialog_pad_text_align, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    // The lookup order decides which ID the error names: if both align_center_item and
    // align_right_icon are absent, the break comes at align_center_item and the later views are
    // never searched.
    missingId: {
      id = R.id.align_left_item;
      RelativeLayout alignLeftItem = ViewBindings.findChildViewById(root, id);
      if (alignLeftItem == null) {
        break missingId;
      }

      id = R.id.align_center_item;
      RelativeLayout alignCenterItem = ViewBindings.findChildViewById(root, id);
      if (alignCenterItem == null) {
        break missingId;
      }

      id = R.id.align_right_item;
      RelativeLayout alignRightItem = ViewBindings.findChildViewById(root, id);
      if (alignRightItem == null) {
        break missingId;
      }

      id = R.id.align_justify_item;
      RelativeLayout alignJustifyItem = ViewBindings.findChildViewById(root, id);
      if (alignJustifyItem == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      // The view under shadow_layout must be the project's ShadowLayout, because the generic
      // result is checked against the declared local type and any other class throws
      // ClassCastException.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(root, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.align_justify_icon;
      ImageView alignJustifyIcon = ViewBindings.findChildViewById(root, id);
      if (alignJustifyIcon == null) {
        break missingId;
      }

      id = R.id.align_left_icon;
      ImageView alignLeftIcon = ViewBindings.findChildViewById(root, id);
      if (alignLeftIcon == null) {
        break missingId;
      }

      id = R.id.align_center_icon;
      ImageView alignCenterIcon = ViewBindings.findChildViewById(root, id);
      if (alignCenterIcon == null) {
        break missingId;
      }

      id = R.id.align_right_icon;
      ImageView alignRightIcon = ViewBindings.findChildViewById(root, id);
      if (alignRightIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new DialogPadTextAlignBinding((LinearLayout) root, alignLeftItem, alignCenterItem,
          alignRightItem, alignJustifyItem, shadowLayout, alignJustifyIcon, alignLeftIcon,
          alignCenterIcon, alignRightIcon);
    }
    // Only a break reaches here, with id still set to the missing view's ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
