/*
 * Binds SetPatternLockActivity's two pattern views, images, tip text and redraw text from a root
 * view, and routes clicks on re_draw_text and cancel_btn to the activity's onClick. unbind clears
 * every field and both listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.milevio.norberen.R;

public class SetPatternLockActivity_ViewBinding implements Unbinder {
  private SetPatternLockActivity target;

  private View view7f08021e;

  private View view7f080081;

  public SetPatternLockActivity_ViewBinding(SetPatternLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPatternLockActivity_ViewBinding(final SetPatternLockActivity target, View source) {
    this.target = target;

    View view;
    // preLockView uses the imported PatternLockView class; a view of another class under pre_lock
    // makes the lookup throw.
    target.preLockView = Utils.findRequiredViewAsType(source, R.id.pre_lock, "field 'preLockView'", PatternLockView.class);
    // Fully qualified because the imported name PatternLockView already refers to the other
    // package's class, so lockView expects a different type from preLockView.
    target.lockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'lockView'", com.itsxtt.patternlock.PatternLockView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lockImg'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    // redrawText is both a field and a click target, so one lookup serves the TextView cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.re_draw_text, "field 'redrawText' and method 'onClick'");
    target.redrawText = Utils.castView(view, R.id.re_draw_text, "field 'redrawText'", TextView.class);
    view7f08021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // cancel_btn has no activity field and is kept here only so unbind can detach it.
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
    SetPatternLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the guard.
    this.target = null;

    target.preLockView = null;
    target.lockView = null;
    target.lockImg = null;
    target.tipText = null;
    target.redrawText = null;
    target.bgImg = null;

    view7f08021e.setOnClickListener(null);
    view7f08021e = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
