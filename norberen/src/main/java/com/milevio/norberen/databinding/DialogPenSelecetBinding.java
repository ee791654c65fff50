/*
 * Inflates the dialog_pen_selecet layout and exposes its top LinearLayout as final fields, along
 * with title and value labels, a PenSeekBar, six color ImageViews, a RecyclerView list and a name
 * label. The static inflate methods build it. After inflating and optional attaching, the full
 * form looks up each child in a fixed order and hands them to the constructor. Every child except
 * pen_switch is required, and the first missing one raises a NullPointerException naming its ID.
 * The pen_switch Switch is searched for but tolerated when absent.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.PenSeekBar;

public final class DialogPenSelecetBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView penTitle;

  @NonNull
  public final TextView penValue;

  /**
   * Typed as the project's PenSeekBar, so the layout must use that class under pen_seek_bar.
   */
  @NonNull
  public final PenSeekBar penSeekBar;

  /**
   * The six color icons map one to one onto pen_color_icon_1 to pen_color_icon_6.
   */
  @NonNull
  public final ImageView penColorIcon1;

  @NonNull
  public final ImageView penColorIcon2;

  @NonNull
  public final ImageView penColorIcon3;

  @NonNull
  public final ImageView penColorIcon4;

  @NonNull
  public final ImageView penColorIcon5;

  @NonNull
  public final ImageView penColorIcon6;

  @NonNull
  public final RecyclerView penList;

  @NonNull
  public final TextView penNameLabel;

  public DialogPenSelecetBinding(@NonNull LinearLayout rootView, @NonNull TextView penTitle,
      @NonNull TextView penValue, @NonNull PenSeekBar penSeekBar, @NonNull ImageView penColorIcon1,
      @NonNull ImageView penColorIcon2, @NonNull ImageView penColorIcon3,
      @NonNull ImageView penColorIcon4, @NonNull ImageView penColorIcon5,
      @NonNull ImageView penColorIcon6, @NonNull RecyclerView penList,
      @Nullable Switch penSwitch, @NonNull TextView penNameLabel) {
    this.rootView = rootView;
    this.penTitle = penTitle;
    this.penValue = penValue;
    this.penSeekBar = penSeekBar;
    this.penColorIcon1 = penColorIcon1;
    this.penColorIcon2 = penColorIcon2;
    this.penColorIcon3 = penColorIcon3;
    this.penColorIcon4 = penColorIcon4;
    this.penColorIcon5 = penColorIcon5;
    this.penColorIcon6 = penColorIcon6;
    this.penList = penList;
    this.penNameLabel = penNameLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenSelecetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenSelecetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view for the LinearLayout cast below.
    View root = inflater.inflate(R.layout.dialog_pen_selecet, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    // id is set before each required lookup, so a break leaves it naming the first missing view,
    // and lookups stop at that view.
    missingId: {
      id = R.id.pen_title;
      TextView penTitle = ViewBindings.findChildViewById(root, id);
      if (penTitle == null) {
        break missingId;
      }

      id = R.id.pen_value;
      TextView penValue = ViewBindings.findChildViewById(root, id);
      if (penValue == null) {
        break missingId;
      }

      id = R.id.pen_seek_bar;
      PenSeekBar penSeekBar = ViewBindings.findChildViewById(root, id);
      if (penSeekBar == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_1;
      ImageView penColorIcon1 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon1 == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_2;
      ImageView penColorIcon2 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon2 == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_3;
      ImageView penColorIcon3 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon3 == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_4;
      ImageView penColorIcon4 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon4 == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_5;
      ImageView penColorIcon5 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon5 == null) {
        break missingId;
      }

      id = R.id.pen_color_icon_6;
      ImageView penColorIcon6 = ViewBindings.findChildViewById(root, id);
      if (penColorIcon6 == null) {
        break missingId;
      }

      id = R.id.pen_list;
      RecyclerView penList = ViewBindings.findChildViewById(root, id);
      if (penList == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      Switch penSwitch = ViewBindings.findChildViewById(root, R.id.pen_switch);

      // id moves from pen_list straight to pen_name_label because the pen_switch lookup never
      // touches it, so a missing switch cannot appear in the error message.
      id = R.id.pen_name_label;
      TextView penNameLabel = ViewBindings.findChildViewById(root, id);
      if (penNameLabel == null) {
        break missingId;
      }

      // penSwitch may be null here, while every other argument has passed its null check.
      return new DialogPenSelecetBinding((LinearLayout) root, penTitle, penValue, penSeekBar,
          penColorIcon1, penColorIcon2, penColorIcon3, penColorIcon4, penColorIcon5, penColorIcon6,
          penList, penSwitch, penNameLabel);
    }
    // getResourceName gives the package:type/entry name of the ID that triggered the break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
