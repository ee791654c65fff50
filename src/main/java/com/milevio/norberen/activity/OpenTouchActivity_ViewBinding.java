/*
 * Binds OpenTouchActivity to its layout. bgImg receives the bg_img view, and cancel_btn,
 * syn_open_touch_btn and jump_btn all forward clicks to one onClick on the activity, which
 * receives the clicked view to tell them apart. Only bgImg becomes an activity field; the three
 * buttons are held here just so unbind can remove their listeners.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class OpenTouchActivity_ViewBinding implements Unbinder {
  private OpenTouchActivity target;

  private View cancelBtnView;
  private View syncOpenTouchBtnView;
  private View jumpBtnView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view.
   */
  public OpenTouchActivity_ViewBinding(OpenTouchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenTouchActivity_ViewBinding(final OpenTouchActivity target, View source) {
    this.target = target;

    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.syn_open_touch_btn, "method 'onClick'");
    syncOpenTouchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_btn, "method 'onClick'");
    jumpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenTouchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    syncOpenTouchBtnView.setOnClickListener(null);
    syncOpenTouchBtnView = null;
    jumpBtnView.setOnClickListener(null);
    // After this, the views no longer hold listeners that captured the activity, and the binding
    // holds neither.
    jumpBtnView = null;
  }
}
