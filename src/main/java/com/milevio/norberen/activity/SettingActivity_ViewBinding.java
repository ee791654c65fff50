/*
 * Connects nine buttons of a SettingActivity view tree to its onClick. Each view is looked up by
 * id, stored in a field, and given a DebouncingOnClickListener that passes the clicked view to
 * target.onClick. unbind detaches every listener, clears every field, and sets target to null.
 */
package com.milevio.norberen.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and also serves as the bound flag.
   */
  private SettingActivity target;

  /**
   * Each view field holds one found button so that unbind can remove its listener later.
   */
  private View view2131230918;

  private View view2131231337;

  private View view2131230874;

  private View view2131231306;

  private View view2131231309;

  private View view2131230977;

  private View view2131230836;

  private View view2131230905;

  private View view2131231343;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the activity window's decor view, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the description text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view2131230918 = view;
    // Debouncing ignores a click that arrives right after another one; all nine listeners forward
    // to the same target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_btn, "method 'onClick'");
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_btn, "method 'onClick'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_btn, "method 'onClick'");
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syn_btn, "method 'onClick'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "method 'onClick'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_btn, "method 'onClick'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'onClick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_pro_btn, "method 'onClick'");
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is null after the first call, calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures target, so removing it lets the buttons stop holding a reference to
    // the activity.
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
  }
}
