/*
 * Binds the popup_picker_color layout, a LinearLayout holding labels, buttons, a ColorPickerView,
 * a BrightnessSliderView and a CardView. inflate creates the tree, optionally attaches it to a
 * parent, and resolves eight required children one after another; every one must exist, or a
 * NullPointerException naming the first missing id is thrown. The resulting binding exposes each
 * child as a final field, so callers can reach the picker, slider and buttons without further
 * lookups.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.ColorPicker.BrightnessSliderView;
import com.milevio.norberen.widget.ColorPicker.ColorPickerView;

public final class PopupPickerColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView hintText;

  /**
   * findChildViewById is generic and returns the view typed to the assignment target, so a view of
   * another class under this id fails here with ClassCastException.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final CardView card;

  /**
   * Stored alongside the picker; both are required, so a binding never exists with only one of
   * them.
   */
  @NonNull
  public final BrightnessSliderView brightnessSlider;

  @NonNull
  public final Button confirmButton;

  /**
   * Stores each view as given and does no checks; the inflate path guarantees every argument was
   * found under rootView first.
   */
  public PopupPickerColorBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull Button button, @NonNull TextView hintText, @NonNull ColorPickerView colorPicker,
      @NonNull TextView valueText, @NonNull CardView card,
      @NonNull BrightnessSliderView brightnessSlider, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.label = label;
    this.button = button;
    this.hintText = hintText;
    this.colorPicker = colorPicker;
    this.valueText = valueText;
    this.card = card;
    this.brightnessSlider = brightnessSlider;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Eight lookups follow in this order; the labeled block lets any failed check break out to
      // one shared error path instead of repeating the throw.
      id = 2131230906;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = 2131230961;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131230986;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131231002;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(root, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = 2131231408;
      TextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131231609;
      CardView card = ViewBindings.findChildViewById(root, id);
      if (card == null) {
        break missingId;
      }

      id = 2131231621;
      BrightnessSliderView brightnessSlider = ViewBindings.findChildViewById(root, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = 2131231660;
      Button confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast expects a LinearLayout.
      return new PopupPickerColorBinding((LinearLayout) root, label, button, hintText,
          colorPicker, valueText, card, brightnessSlider, confirmButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
