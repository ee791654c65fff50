/*
 * Fills SortPopup's three check images and routes its three sort buttons to its onClick method.
 * The constructor assigns the image fields straight into the target, then keeps each button and
 * gives it a debouncing listener that forwards the click. unbind clears the button listeners and
 * also sets the target's image fields to null. After that, SortPopup code that touches those
 * images would fail.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SortPopup_ViewBinding implements Unbinder {
  private SortPopup target;

  private View view7f080196;

  private View view7f08030a;

  private View view7f0800c3;

  public SortPopup_ViewBinding(SortPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing and also if the view found is not an
    // ImageView.
    target.nameImg = Utils.findRequiredViewAsType(source, R.id.name_img, "field 'nameImg'", ImageView.class);
    target.updateImg = Utils.findRequiredViewAsType(source, R.id.update_img, "field 'updateImg'", ImageView.class);
    target.createImg = Utils.findRequiredViewAsType(source, R.id.create_img, "field 'createImg'", ImageView.class);
    // The button is stored only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.name_btn, "method 'onClick'");
    view7f080196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onClick'");
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "method 'onClick'");
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared at once while its image
    // fields are still nulled below.
    SortPopup target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameImg = null;
    target.updateImg = null;
    target.createImg = null;

    view7f080196.setOnClickListener(null);
    view7f080196 = null;
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
