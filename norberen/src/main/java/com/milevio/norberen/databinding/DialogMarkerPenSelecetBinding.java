/*
 * Binds a dialog layout with a LinearLayout root that holds a TextView, a PenSeekBar, six
 * ImageViews, a RecyclerView and a second TextView. inflate finds all ten children by id in a
 * fixed order and passes them to the constructor, or throws with the name of the first id it did
 * not find. The fields are declared in a different order from the constructor's parameters, so the
 * two must be matched by name, not by position.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.PenSeekBar;

public final class DialogMarkerPenSelecetBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared first but filled from the second-to-last constructor parameter.
   */
  @NonNull
  public final RecyclerView colorList;

  /**
   * A project widget found by id like any framework view; findChildViewById's generic result is
   * assigned straight to PenSeekBar, so a view of another class under that id fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final PenSeekBar penSeekBar;

  @NonNull
  public final ImageView penOption1;

  @NonNull
  public final ImageView penOption2;

  @NonNull
  public final ImageView penOption3;

  @NonNull
  public final ImageView penOption4;

  @NonNull
  public final ImageView penOption5;

  @NonNull
  public final ImageView penOption6;

  @NonNull
  public final TextView tvPenAlpha;

  /**
   * Parameters follow the lookup order in inflate, with colorList placed after the six options;
   * those six share the type ImageView, so reordering them would compile and silently mismatch the
   * views.
   */
  public DialogMarkerPenSelecetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPencil, @NonNull PenSeekBar penSeekBar,
      @NonNull ImageView penOption1, @NonNull ImageView penOption2,
      @NonNull ImageView penOption3, @NonNull ImageView penOption4,
      @NonNull ImageView penOption5, @NonNull ImageView penOption6,
      @NonNull RecyclerView colorList, @NonNull TextView tvPenAlpha) {
    this.rootView = rootView;
    this.colorList = colorList;
    this.penSeekBar = penSeekBar;
    this.penOption1 = penOption1;
    this.penOption2 = penOption2;
    this.penOption3 = penOption3;
    this.penOption4 = penOption4;
    this.penOption5 = penOption5;
    this.penOption6 = penOption6;
    this.tvPenAlpha = tvPenAlpha;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkerPenSelecetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkerPenSelecetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427420, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // First lookup; if it fails, no later child is searched and id keeps this value for the
      // message.
      id = 2131230870;
      TextView btnPencil = ViewBindings.findChildViewById(root, id);
      if (btnPencil == null) {
        break missingId;
      }

      id = 2131231471;
      PenSeekBar penSeekBar = ViewBindings.findChildViewById(root, id);
      if (penSeekBar == null) {
        break missingId;
      }

      id = 2131231472;
      ImageView penOption1 = ViewBindings.findChildViewById(root, id);
      if (penOption1 == null) {
        break missingId;
      }

      id = 2131231473;
      ImageView penOption2 = ViewBindings.findChildViewById(root, id);
      if (penOption2 == null) {
        break missingId;
      }

      id = 2131231474;
      ImageView penOption3 = ViewBindings.findChildViewById(root, id);
      if (penOption3 == null) {
        break missingId;
      }

      id = 2131231475;
      ImageView penOption4 = ViewBindings.findChildViewById(root, id);
      if (penOption4 == null) {
        break missingId;
      }

      id = 2131231476;
      ImageView penOption5 = ViewBindings.findChildViewById(root, id);
      if (penOption5 == null) {
        break missingId;
      }

      id = 2131231477;
      ImageView penOption6 = ViewBindings.findChildViewById(root, id);
      if (penOption6 == null) {
        break missingId;
      }

      // As with the PenSeekBar lookup, a view of another class under this id fails at the
      // assignment rather than producing null.
      id = 2131231551;
      RecyclerView colorList = ViewBindings.findChildViewById(root, id);
      if (colorList == null) {
        break missingId;
      }

      id = 2131231815;
      TextView tvPenAlpha = ViewBindings.findChildViewById(root, id);
      if (tvPenAlpha == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups have passed.
      return new DialogMarkerPenSelecetBinding((LinearLayout) root, btnPencil, penSeekBar,
          penOption1, penOption2, penOption3, penOption4, penOption5, penOption6, colorList,
          tvPenAlpha);
    }
    // id holds the value assigned just before the failing lookup; for example, if only penOption4
    // is absent, the message names penOption4's resource entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
