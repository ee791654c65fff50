/*
 * Wires NoteMoreMenuDialog to its layout through ButterKnife. The constructor finds each required
 * view by id under a source view, fills the dialog's seven widget fields plus moveLayout, and
 * gives eight buttons a debouncing click listener that forwards to the dialog's onClick. It keeps
 * each button view so unbind can later remove those listeners. unbind nulls the fields and works
 * only once.
 */
package com.milevio.norberen.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class NoteMoreMenuDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is cleared by unbind, and its null state marks the bindings as gone.
   */
  private NoteMoreMenuDialog target;

  /**
   * Each button view is kept only so unbind can detach its click listener.
   */
  private View alarmBtnView;

  private View bgBtnView;

  private View favoritesBtnView;

  private View helpBtnView;

  private View moveBtnView;

  private View personalBtnView;

  private View shareBtnView;

  private View upBtnView;

  public NoteMoreMenuDialog_ViewBinding(NoteMoreMenuDialog target) {
    // Binds against the whole window's decor view. The dialog itself calls ButterKnife.bind with
    // its inflated content instead.
    this(target, target.getWindow().getDecorView());
  }

  public NoteMoreMenuDialog_ViewBinding(final NoteMoreMenuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up here at bind time.
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", TextView.class);
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.personalImg = Utils.findRequiredViewAsType(source, R.id.personal_img, "field 'personalImg'", ImageView.class);
    target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.personal_text, "field 'personalText'", TextView.class);
    target.favoritesImg = Utils.findRequiredViewAsType(source, R.id.favorites_img, "field 'favoritesImg'", ImageView.class);
    target.favoritesText = Utils.findRequiredViewAsType(source, R.id.favorites_text, "field 'favoritesText'", TextView.class);
    // move_btn is both a field and a click target, so it is found once and then cast to
    // FrameLayout for moveLayout.
    view = Utils.findRequiredView(source, R.id.move_btn, "field 'moveLayout' and method 'onClick'");
    target.moveLayout = Utils.castView(view, R.id.move_btn, "field 'moveLayout'", FrameLayout.class);
    moveBtnView = view;
    // Each listener forwards to the same onClick, which tells the buttons apart by view id. The
    // debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_btn, "method 'onClick'");
    personalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onClick'");
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_btn, "method 'onClick'");
    favoritesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_btn, "method 'onClick'");
    alarmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_btn, "method 'onClick'");
    bgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // help_btn is bound last; the order of these lookups does not change which handler runs.
    view = Utils.findRequiredView(source, R.id.help_btn, "method 'onClick'");
    helpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoteMoreMenuDialog target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the widget fields, so any later dialog code touching them throws a
    // NullPointerException.
    target.descText = null;
    target.upImg = null;
    target.personalImg = null;
    target.upText = null;
    target.personalText = null;
    target.favoritesImg = null;
    target.favoritesText = null;
    target.moveLayout = null;

    // Removing each listener stops clicks from reaching the dialog after unbinding.
    moveBtnView.setOnClickListener(null);
    moveBtnView = null;
    personalBtnView.setOnClickListener(null);
    personalBtnView = null;
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    favoritesBtnView.setOnClickListener(null);
    favoritesBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    alarmBtnView.setOnClickListener(null);
    alarmBtnView = null;
    bgBtnView.setOnClickListener(null);
    bgBtnView = null;
    helpBtnView.setOnClickListener(null);
    helpBtnView = null;
  }
}
