/*
 * Binds the pen settings popup. inflate builds popup_draw_pen_menu and looks up six width views, a
 * PenSeekBar and a text view, in that order. It returns a binding with all eight set, or throws a
 * NullPointerException naming the first missing id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.milevio.norberen.widget.PenSeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

/**
 * Binding of popup_draw_pen_menu: the views its popup reads, under the ids its click handler compares.
 */
public final class PopupDrawPenMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The six width entries are plain Views, filled from R.id.btn_width_one through
   * R.id.btn_width_six, so any view class works for them.
   */
  @NonNull
  public final View widthOne;

  @NonNull
  public final View widthTwo;

  @NonNull
  public final View widthThree;

  @NonNull
  public final View widthFour;

  @NonNull
  public final View widthFive;

  @NonNull
  public final View widthSix;

  /**
   * The layout must hold the custom PenSeekBar class here, since the lookup result is typed to it.
   */
  @NonNull
  public final PenSeekBar penSeekBar;

  /**
   * Filled from R.id.alpha_text.
   */
  @NonNull
  public final TextView progressText;

  /**
   * Private, so only inflate builds instances, and every field is non-null.
   */
  private PopupDrawPenMenuBinding(@NonNull LinearLayout rootView, @NonNull View widthOne, @NonNull View widthTwo, @NonNull View widthThree, @NonNull View widthFour, @NonNull View widthFive, @NonNull View widthSix, @NonNull PenSeekBar penSeekBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.widthOne = widthOne;
    this.widthTwo = widthTwo;
    this.widthThree = widthThree;
    this.widthFour = widthFour;
    this.widthFive = widthFive;
    this.widthSix = widthSix;
    this.penSeekBar = penSeekBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawPenMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawPenMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching, so the parent's layout params still apply.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_draw_pen_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break leaves the failing id in it. For example, if
    // R.id.btn_width_four is missing, id stays R.id.btn_width_four and the seek bar and text are
    // never searched.
    missingId: {
      id = R.id.btn_width_one;
      View widthOne = ViewBindings.findChildViewById(root, id);
      if (widthOne == null) {
        break missingId;
      }
      id = R.id.btn_width_two;
      View widthTwo = ViewBindings.findChildViewById(root, id);
      if (widthTwo == null) {
        break missingId;
      }
      id = R.id.btn_width_three;
      View widthThree = ViewBindings.findChildViewById(root, id);
      if (widthThree == null) {
        break missingId;
      }
      id = R.id.btn_width_four;
      View widthFour = ViewBindings.findChildViewById(root, id);
      if (widthFour == null) {
        break missingId;
      }
      id = R.id.btn_width_five;
      View widthFive = ViewBindings.findChildViewById(root, id);
      if (widthFive == null) {
        break missingId;
      }
      id = R.id.btn_width_six;
      View widthSix = ViewBindings.findChildViewById(root, id);
      if (widthSix == null) {
        break missingId;
      }
      id = R.id.pen_seek_bar;
      PenSeekBar penSeekBar = ViewBindings.findChildViewById(root, id);
      if (penSeekBar == null) {
        break missingId;
      }
      id = R.id.alpha_text;
      TextView progressText = ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }
      // popup_draw_pen_menu's root must be a LinearLayout for this cast.
      return new PopupDrawPenMenuBinding((LinearLayout) root, widthOne, widthTwo, widthThree, widthFour, widthFive, widthSix, penSeekBar, progressText);
    }
    // The message carries the resource name of the failed id, in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
