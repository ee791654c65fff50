/*
 * Wires the ten buttons of a settings fragment's layout to that fragment's single onClick handler.
 * The constructor looks up each button in the given root view, keeps a reference to it and
 * attaches a debouncing click listener that passes the clicked view on to the target. unbind
 * reverses this exactly once: it clears the target, removes every listener and drops the view
 * references. After unbind the instance cannot be reused.
 */
package com.milevio.norberen.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings have already
   * been cleared.
   */
  private SettingFragment target;
  /**
   * Each button reference is kept only so that unbind can later detach its listener.
   */
  private View viewTextBtn;
  private View viewEnterBtn;
  private View viewPwdBtn;
  private View viewSynBtn;
  private View viewHelpBtn;
  private View viewAboutBtn;
  private View viewCommentBtn;
  private View viewRecyclerBtn;
  private View viewFavoritesBtn;
  private View viewUpProBtn;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the description string in its
    // message, so a layout missing any of these buttons fails here at bind time.
    view = Utils.findRequiredView(source, R.id.text_btn, "method 'onClick'");
    viewTextBtn = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Every button forwards to the same
    // target.onClick with the clicked view, so one handler serves all ten.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor parameter, not the field, so nulling the field in unbind
        // does not stop calls; only removing the listener does.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_btn, "method 'onClick'");
    viewEnterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_btn, "method 'onClick'");
    viewPwdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.syn_btn, "method 'onClick'");
    viewSynBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_btn, "method 'onClick'");
    viewHelpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_btn, "method 'onClick'");
    viewAboutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'onClick'");
    viewCommentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_btn, "method 'onClick'");
    viewRecyclerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_btn, "method 'onClick'");
    viewFavoritesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_pro_btn, "method 'onClick'");
    viewUpProBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind fails here instead of dereferencing the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed before the reference is dropped, so the view keeps no listener
    // holding the old target.
    viewTextBtn.setOnClickListener(null);
    viewTextBtn = null;
    viewEnterBtn.setOnClickListener(null);
    viewEnterBtn = null;
    viewPwdBtn.setOnClickListener(null);
    viewPwdBtn = null;
    viewSynBtn.setOnClickListener(null);
    viewSynBtn = null;
    viewHelpBtn.setOnClickListener(null);
    viewHelpBtn = null;
    viewAboutBtn.setOnClickListener(null);
    viewAboutBtn = null;
    viewCommentBtn.setOnClickListener(null);
    viewCommentBtn = null;
    viewRecyclerBtn.setOnClickListener(null);
    viewRecyclerBtn = null;
    viewFavoritesBtn.setOnClickListener(null);
    viewFavoritesBtn = null;
    viewUpProBtn.setOnClickListener(null);
    viewUpProBtn = null;
  }
}
