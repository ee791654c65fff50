/*
 * Binds the note action popup's two icons and two labels onto its fields, and attaches debounced
 * click listeners to six action buttons that all call the popup's onClick. Unlike the icons and
 * labels, the buttons get no field on the target. Their views are kept only here so unbind can
 * detach the listeners. unbind runs once and throws if called again.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class NoteMoreMenu_ViewBinding implements Unbinder {
  private NoteMoreMenu target;

  /**
   * These six references are the only hold on the button views, since the target declares no
   * fields for them.
   */
  private View upBtnView;
  private View personalBtnView;
  private View moveBtnView;
  private View shareBtnView;
  private View bgBtnView;
  private View synBtnView;

  public NoteMoreMenu_ViewBinding(final NoteMoreMenu target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type, leaving
    // the earlier fields already assigned.
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.personalImg = Utils.findRequiredViewAsType(source, R.id.personal_img, "field 'personalImg'", ImageView.class);
    target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.personal_text, "field 'personalText'", TextView.class);
    // Looked up without a cast, because only a listener is attached here and no target field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onClick'");
    upBtnView = view;
    // All six listeners forward the clicked view, so onClick tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_btn, "method 'onClick'");
    personalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_btn, "method 'onClick'");
    moveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_btn, "method 'onClick'");
    bgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.syn_btn, "method 'onClick'");
    synBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteMoreMenu target = this.target;
    // The guard makes a second unbind fail fast instead of dereferencing the nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upImg = null;
    target.personalImg = null;
    target.upText = null;
    target.personalText = null;

    // Clearing each listener drops the view's link back to the popup before the reference itself
    // is released.
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    personalBtnView.setOnClickListener(null);
    personalBtnView = null;
    moveBtnView.setOnClickListener(null);
    moveBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    bgBtnView.setOnClickListener(null);
    bgBtnView = null;
    synBtnView.setOnClickListener(null);
    synBtnView = null;
  }
}
