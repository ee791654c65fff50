/*
 * Binds UpProActivity's banner, indicator, package layouts and texts from a root view, and routes
 * clicks on the cancel button and three package tiles to the activity's onClick(View). unbind()
 * nulls the fourteen bound fields and removes the four listeners. It must run once, after the
 * constructor.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.milevio.norberen.R;
import com.milevio.norberen.widget.UIndicator;

public class UpProActivity_ViewBinding implements Unbinder {
  private UpProActivity target;

  /**
   * The four click targets have no activity fields, so the binding keeps them in order to remove
   * their listeners in unbind().
   */
  private View cancelBtnView;

  private View package1BtnView;

  private View package2BtnView;

  private View package3BtnView;

  public UpProActivity_ViewBinding(UpProActivity target) {
    // Using the decor view as the root means each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpProActivity_ViewBinding(final UpProActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // class, and the quoted field name appears in that message.
    target.guiBanner = Utils.findRequiredViewAsType(source, R.id.gui_banner, "field 'guiBanner'", ConvenientBanner.class);
    target.uIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'uIndicator'", UIndicator.class);
    target.package1InLayout = Utils.findRequiredViewAsType(source, R.id.package_1_in, "field 'package1InLayout'", FrameLayout.class);
    target.package2InLayout = Utils.findRequiredViewAsType(source, R.id.package_2_in, "field 'package2InLayout'", FrameLayout.class);
    target.package3InLayout = Utils.findRequiredViewAsType(source, R.id.package_3_in, "field 'package3InLayout'", FrameLayout.class);
    target.time1Text = Utils.findRequiredViewAsType(source, R.id.time_1_text, "field 'time1Text'", TextView.class);
    target.price1Text = Utils.findRequiredViewAsType(source, R.id.price_1_text, "field 'price1Text'", TextView.class);
    target.time2Text = Utils.findRequiredViewAsType(source, R.id.time_2_text, "field 'time2Text'", TextView.class);
    target.price2Text = Utils.findRequiredViewAsType(source, R.id.price_2_text, "field 'price2Text'", TextView.class);
    target.time3Text = Utils.findRequiredViewAsType(source, R.id.time_3_text, "field 'time3Text'", TextView.class);
    target.price3Text = Utils.findRequiredViewAsType(source, R.id.price_3_text, "field 'price3Text'", TextView.class);
    target.desc2Text = Utils.findRequiredViewAsType(source, R.id.desc_2_text, "field 'desc2Text'", TextView.class);
    target.useText = Utils.findRequiredViewAsType(source, R.id.use_text, "field 'useText'", TextView.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'privacyText'", TextView.class);
    // Click-only views are found without a type check, since only setOnClickListener is called on
    // them.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    // The listener captures the activity, and DebouncingOnClickListener drops rapid repeated
    // clicks before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_1, "method 'onClick'");
    package1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_2, "method 'onClick'");
    package2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.package_3, "method 'onClick'");
    package3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpProActivity target = this.target;
    // The target is nulled first, so a repeated unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guiBanner = null;
    target.uIndicator = null;
    target.package1InLayout = null;
    target.package2InLayout = null;
    target.package3InLayout = null;
    target.time1Text = null;
    target.price1Text = null;
    target.time2Text = null;
    target.price2Text = null;
    target.time3Text = null;
    target.price3Text = null;
    target.desc2Text = null;
    target.useText = null;
    target.privacyText = null;

    // Clearing the listeners removes the references these views hold back to the activity through
    // the captured target.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    package1BtnView.setOnClickListener(null);
    package1BtnView = null;
    package2BtnView.setOnClickListener(null);
    package2BtnView = null;
    package3BtnView.setOnClickListener(null);
    package3BtnView = null;
  }
}
