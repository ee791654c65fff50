/*
 * Connects VerifyPatternActivity's layout to its fields: it looks up the pattern lock view, the
 * images, the tip text and the touch layout by id, and fails if one is missing or has the wrong
 * type. Three views, touch_layout, touch_img and cancel_btn, send their clicks to the activity's
 * single onClick, which has to tell them apart by view id. unbind clears every field and listener
 * and throws if called a second time.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.itsxtt.patternlock.PatternLockView;

public class VerifyPatternActivity_ViewBinding implements Unbinder {
  private VerifyPatternActivity target;

  private View view2131231466;

  private View view2131231465;

  private View view2131230849;

  public VerifyPatternActivity_ViewBinding(VerifyPatternActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPatternActivity_ViewBinding(final VerifyPatternActivity target, View source) {
    this.target = target;

    View view;
    target.lockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'lockView'", PatternLockView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.lock_img, "field 'lockImg'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    // touch_layout is both a field and a click source, so it is found as a plain View first and
    // then cast into the field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.touch_layout, "field 'touchLayout' and method 'onClick'");
    target.touchLayout = Utils.castView(view, R.id.touch_layout, "field 'touchLayout'", LinearLayout.class);
    view2131231466 = view;
    // DebouncingOnClickListener drops clicks that follow each other in quick succession before
    // calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // touch_img follows the same find, cast and listen steps as touch_layout.
    view = Utils.findRequiredView(source, R.id.touch_img, "field 'touchImg' and method 'onClick'");
    target.touchImg = Utils.castView(view, R.id.touch_img, "field 'touchImg'", ImageView.class);
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bgImg is bound as a field only and gets no click handler.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // cancel_btn has no field in the activity; it is kept here only so its listener can be removed
    // on unbind.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPatternActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call fails at the check above.
    this.target = null;

    target.lockView = null;
    target.lockImg = null;
    target.tipText = null;
    target.touchLayout = null;
    target.touchImg = null;
    target.bgImg = null;

    // Removing the listeners stops all three views from calling into the activity after unbinding.
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
