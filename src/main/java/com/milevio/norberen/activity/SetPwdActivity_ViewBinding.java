/*
 * Binds SetPwdActivity's touch switch and password text from a root view and sends clicks on
 * cancel_btn, set_pwd_btn and set_touch_btn to its onClick via debounced listeners. unbind clears
 * the two fields and the three listeners, and throws if called twice.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View view7f080081;

  private View view7f08026b;

  private View view7f08026c;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The decor view is searched, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // touchSwitch gets no listener here; taps on set_touch_btn go to onClick instead.
    target.touchSwitch = Utils.findRequiredViewAsType(source, R.id.touch_switch, "field 'touchSwitch'", Switch.class);
    target.pwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwdText'", TextView.class);
    // The three clickable views are held only in this binding, so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    // Debounced, so rapid taps reach onClick once; the activity must branch on the view id, since
    // all three buttons share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pwd_btn, "method 'onClick'");
    view7f08026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_touch_btn, "method 'onClick'");
    view7f08026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind hits the guard above.
    this.target = null;

    target.touchSwitch = null;
    target.pwdText = null;

    // Removing each listener drops its hold on the activity before the reference is cleared.
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f08026b.setOnClickListener(null);
    view7f08026b = null;
    view7f08026c.setOnClickListener(null);
    view7f08026c = null;
  }
}
