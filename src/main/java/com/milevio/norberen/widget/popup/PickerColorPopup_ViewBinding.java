/*
 * Connects PickerColorPopup's view fields and four buttons. The constructor writes the colour
 * view, the hex label, the preview card and the brightness slider straight into the target. It
 * then attaches debouncing listeners to cancel, ok, close and straw, and each forwards the click
 * to the target's onClick. The target chooses what to do from the view id. unbind clears the
 * target's view fields and every button listener, and it throws if it runs twice.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.ColorPicker.BrightnessSliderView;
import com.milevio.norberen.widget.ColorPicker.ColorPickerView;

public class PickerColorPopup_ViewBinding implements Unbinder {
  private PickerColorPopup target;

  private View view7f080081;

  private View view7f0801b1;

  private View view7f0800a8;

  private View view7f0802a1;

  public PickerColorPopup_ViewBinding(final PickerColorPopup target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or if the view has a different class, so the layout
    // must provide all four views with these types.
    target.cpView = Utils.findRequiredViewAsType(source, R.id.cp_view, "field 'cpView'", ColorPickerView.class);
    target.cText = Utils.findRequiredViewAsType(source, R.id.color_text, "field 'cText'", TextView.class);
    target.scCard = Utils.findRequiredViewAsType(source, R.id.show_paint, "field 'scCard'", CardView.class);
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.slider_view, "field 'sliderView'", BrightnessSliderView.class);
    // The cancel and close buttons get separate listeners, but onClick handles both ids in one
    // shared case.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    // The debouncing listener drops a tap that arrives too soon after the last one, which stops
    // one tap from dismissing and reporting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClick'");
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.straw_btn, "method 'onClick'");
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local so that this.target can be cleared first while the target's
    // view fields are still nulled below.
    PickerColorPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpView = null;
    target.cText = null;
    target.scCard = null;
    target.sliderView = null;

    // The stored button references exist only so that these listeners can be removed.
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
  }
}
