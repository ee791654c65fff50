/*
 * Fills GuideActivity's banner and its three frame fields from views found by id under a root
 * view, which defaults to the window's decor view, and clears them again in unbind. No click
 * listeners are attached here.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.milevio.norberen.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.guiBanner = Utils.findRequiredViewAsType(source, R.id.gui_banner, "field 'guiBanner'", ConvenientBanner.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box_1, "field 'checkBox1'", FrameLayout.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.check_box_2, "field 'checkBox2'", FrameLayout.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.check_box_3, "field 'checkBox3'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guiBanner = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
  }
}
