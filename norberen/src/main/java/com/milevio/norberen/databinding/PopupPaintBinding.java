/*
 * Inflates a popup layout resource and verifies, in a fixed order, that thirteen required child
 * views exist under its root, then wraps the root LinearLayout in a binding. The children are of
 * mixed types: Buttons, TextViews, a FrameLayout, a RecyclerView, a CardView and a SeekBar. Both
 * inflate methods end in the three-argument form, and a missing child raises a
 * NullPointerException that names its resource.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupPaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and the thirteen children in lookup order; only rootView is kept.
   */
  public PopupPaintBinding(@NonNull LinearLayout rootView, @NonNull Button alphaDown,
      @NonNull FrameLayout alphaText, @NonNull TextView alphaValue, @NonNull Button alphaUp,
      @NonNull RecyclerView colors, @NonNull Button finish, @NonNull TextView pen, @NonNull TextView penText,
      @NonNull Button redo, @NonNull CardView seekBarBackgroup, @NonNull SeekBar seekbar,
      @NonNull TextView sizeDownText, @NonNull TextView sizeUpText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters derived from a parent; the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is handled by the check below.
    View rootView = inflater.inflate(R.layout.popup_paint, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before the lookups, so
    // it remains attached if one of them then throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // missingId holds the id of the first required view that is not found.
    int missingId;
    // Lookups run in the order of the constructor's parameters. For example, if alphaDown through
    // colors are found but finish is null, missingId takes finish's id and the seven lookups after
    // it are skipped.
    missingId: {
      Button alphaDown = ViewBindings.findChildViewById(rootView, 2131230796);
      if (alphaDown == null) {
        missingId = 2131230796;
        break missingId;
      }
      FrameLayout alphaText = ViewBindings.findChildViewById(rootView, 2131230797);
      if (alphaText == null) {
        missingId = 2131230797;
        break missingId;
      }
      TextView alphaValue = ViewBindings.findChildViewById(rootView, 2131230821);
      if (alphaValue == null) {
        missingId = 2131230821;
        break missingId;
      }
      Button alphaUp = ViewBindings.findChildViewById(rootView, 2131230961);
      if (alphaUp == null) {
        missingId = 2131230961;
        break missingId;
      }
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView throws ClassCastException at this assignment instead of yielding null.
      RecyclerView colors = ViewBindings.findChildViewById(rootView, 2131230984);
      if (colors == null) {
        missingId = 2131230984;
        break missingId;
      }
      Button finish = ViewBindings.findChildViewById(rootView, 2131231016);
      if (finish == null) {
        missingId = 2131231016;
        break missingId;
      }
      TextView pen = ViewBindings.findChildViewById(rootView, 2131231154);
      if (pen == null) {
        missingId = 2131231154;
        break missingId;
      }
      TextView penText = ViewBindings.findChildViewById(rootView, 2131231565);
      if (penText == null) {
        missingId = 2131231565;
        break missingId;
      }
      Button redo = ViewBindings.findChildViewById(rootView, 2131231599);
      if (redo == null) {
        missingId = 2131231599;
        break missingId;
      }
      CardView seekBarBackgroup = ViewBindings.findChildViewById(rootView, 2131231607);
      if (seekBarBackgroup == null) {
        missingId = 2131231607;
        break missingId;
      }
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, 2131231713);
      if (seekbar == null) {
        missingId = 2131231713;
        break missingId;
      }
      TextView sizeDownText = ViewBindings.findChildViewById(rootView, 2131231714);
      if (sizeDownText == null) {
        missingId = 2131231714;
        break missingId;
      }
      TextView sizeUpText = ViewBindings.findChildViewById(rootView, 2131231848);
      if (sizeUpText == null) {
        missingId = 2131231848;
        break missingId;
      }
      // Reached only when all thirteen lookups succeed; the cast needs a LinearLayout as the
      // layout's root element.
      return new PopupPaintBinding((LinearLayout) rootView, alphaDown, alphaText, alphaValue,
          alphaUp, colors, finish, pen, penText, redo, seekBarBackgroup, seekbar, sizeDownText,
          sizeUpText);
    }
    // Only a break reaches this line, so missingId holds the first absent id.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
