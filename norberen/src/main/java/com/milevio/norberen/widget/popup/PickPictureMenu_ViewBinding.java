/*
 * Wires PickPictureMenu's three buttons to its onClick method. ButterKnife.bind in PickPictureMenu
 * creates this object with the inflated content view. The constructor finds each button, keeps it
 * in a field and attaches a debouncing listener that forwards the click to the target. unbind
 * removes those listeners, drops the references and refuses a second call.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PickPictureMenu_ViewBinding implements Unbinder {
  private PickPictureMenu target;

  private View view7f0802be;

  private View view7f080201;

  private View view7f080081;

  public PickPictureMenu_ViewBinding(PickPictureMenu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "method 'onClick'");
    view7f0802be = view;
    // DebouncingOnClickListener ignores taps that arrive too quickly after the previous one, so a
    // double tap cannot report a choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_photo_btn, "method 'onClick'");
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target also serves as the bound flag, because a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The button fields exist only so that their listeners can be removed here.
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
