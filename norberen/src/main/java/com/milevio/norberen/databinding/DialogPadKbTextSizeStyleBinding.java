/*
 * Inflates the dialog_pad_kb_text_size_style layout and exposes its top LinearLayout and seven
 * TextView size options as final fields. Instances come from the static inflate methods. The short
 * form delegates with no parent. The full form inflates, optionally attaches to the parent, then
 * looks up each required child in a fixed order. The first required child that is absent makes
 * inflation fail with a NullPointerException naming its ID. When all are present, the found views
 * go to the constructor and are held unchanged.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogPadKbTextSizeStyleBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The seven option fields map one to one onto the size_option_1 to size_option_7 IDs.
   */
  @NonNull
  public final TextView sizeOption1;

  @NonNull
  public final TextView sizeOption2;

  @NonNull
  public final TextView sizeOption3;

  @NonNull
  public final TextView sizeOption4;

  @NonNull
  public final TextView sizeOption5;

  @NonNull
  public final TextView sizeOption6;

  @NonNull
  public final TextView sizeOption7;

  public DialogPadKbTextSizeStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sizeOptionsLayout, @NonNull TextView sizeOption1,
      @NonNull TextView sizeOption2, @NonNull TextView sizeOption3, @NonNull TextView sizeOption4,
      @NonNull TextView sizeOption5, @NonNull TextView sizeOption6,
      @NonNull TextView sizeOption7) {
    this.rootView = rootView;
    this.sizeOption1 = sizeOption1;
    this.sizeOption2 = sizeOption2;
    this.sizeOption3 = sizeOption3;
    this.sizeOption4 = sizeOption4;
    this.sizeOption5 = sizeOption5;
    this.sizeOption6 = sizeOption6;
    this.sizeOption7 = sizeOption7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPadKbTextSizeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPadKbTextSizeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own top view, which the
    // later LinearLayout cast relies on; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_pad_kb_text_size_style, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view; with
    // size_option_2 and size_option_5 both absent, the error names size_option_2 and size_option_5
    // is never searched.
    missingId: {
      id = R.id.size_options_layout;
      LinearLayout sizeOptionsLayout = ViewBindings.findChildViewById(root, id);
      if (sizeOptionsLayout == null) {
        break missingId;
      }

      id = R.id.size_option_1;
      TextView sizeOption1 = ViewBindings.findChildViewById(root, id);
      if (sizeOption1 == null) {
        break missingId;
      }

      id = R.id.size_option_2;
      TextView sizeOption2 = ViewBindings.findChildViewById(root, id);
      if (sizeOption2 == null) {
        break missingId;
      }

      id = R.id.size_option_3;
      TextView sizeOption3 = ViewBindings.findChildViewById(root, id);
      if (sizeOption3 == null) {
        break missingId;
      }

      id = R.id.size_option_4;
      TextView sizeOption4 = ViewBindings.findChildViewById(root, id);
      if (sizeOption4 == null) {
        break missingId;
      }

      id = R.id.size_option_5;
      TextView sizeOption5 = ViewBindings.findChildViewById(root, id);
      if (sizeOption5 == null) {
        break missingId;
      }

      id = R.id.size_option_6;
      TextView sizeOption6 = ViewBindings.findChildViewById(root, id);
      if (sizeOption6 == null) {
        break missingId;
      }

      id = R.id.size_option_7;
      TextView sizeOption7 = ViewBindings.findChildViewById(root, id);
      if (sizeOption7 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPadKbTextSizeStyleBinding((LinearLayout) root, sizeOptionsLayout,
          sizeOption1, sizeOption2, sizeOption3, sizeOption4, sizeOption5, sizeOption6, sizeOption7);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
