/*
 * Binds a DrawPenMenu to its inflated content view. The constructor assigns the seek bar, the
 * alpha label and six size buttons to the menu's fields, and routes each button's clicks to its
 * onClick through a DebouncingOnClickListener. unbind releases all of that once and throws if it
 * is called again.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.PenSeekBar;

public class DrawPenMenu_ViewBinding implements Unbinder {
  private DrawPenMenu target;

  /**
   * Kept so unbind can remove the listener from each size button it was set on.
   */
  private View size1ClickView;

  private View size2ClickView;

  private View size3ClickView;

  private View size4ClickView;

  private View size5ClickView;

  private View size6ClickView;

  /**
   * A missing id makes the lookups throw IllegalStateException with the field description, and
   * castView throws if a button is not a FrameLayout, so the layout must hold all eight ids.
   */
  public DrawPenMenu_ViewBinding(DrawPenMenu target, View source) {
    this.target = target;

    View view;
    // The seek bar and label are only stored here; the menu attaches its progress listener itself
    // after binding.
    target.penSeekBar = Utils.findRequiredViewAsType(source, R.id.pen_seek_bar, "field 'penSeekBar'", PenSeekBar.class);
    target.alphaText = Utils.findRequiredViewAsType(source, R.id.alpha_text, "field 'alphaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_1_btn, "field 'size1Btn' and method 'onClick'");
    target.size1Btn = Utils.castView(view, R.id.size_1_btn, "field 'size1Btn'", FrameLayout.class);
    size1ClickView = view;
    // The listener captures the constructor's target, so it forwards clicks until unbind clears
    // it. The debounce ignores any click that arrives before the previous click's posted reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_2_btn, "field 'size2Btn' and method 'onClick'");
    target.size2Btn = Utils.castView(view, R.id.size_2_btn, "field 'size2Btn'", FrameLayout.class);
    size2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_3_btn, "field 'size3Btn' and method 'onClick'");
    target.size3Btn = Utils.castView(view, R.id.size_3_btn, "field 'size3Btn'", FrameLayout.class);
    size3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_4_btn, "field 'size4Btn' and method 'onClick'");
    target.size4Btn = Utils.castView(view, R.id.size_4_btn, "field 'size4Btn'", FrameLayout.class);
    size4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_5_btn, "field 'size5Btn' and method 'onClick'");
    target.size5Btn = Utils.castView(view, R.id.size_5_btn, "field 'size5Btn'", FrameLayout.class);
    size5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_6_btn, "field 'size6Btn' and method 'onClick'");
    target.size6Btn = Utils.castView(view, R.id.size_6_btn, "field 'size6Btn'", FrameLayout.class);
    size6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second call hit the exception.
    DrawPenMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.penSeekBar = null;
    target.alphaText = null;
    target.size1Btn = null;
    target.size2Btn = null;
    target.size3Btn = null;
    target.size4Btn = null;
    target.size5Btn = null;
    target.size6Btn = null;

    // Clearing the listeners drops the references from the buttons back to the menu.
    size1ClickView.setOnClickListener(null);
    size1ClickView = null;
    size2ClickView.setOnClickListener(null);
    size2ClickView = null;
    size3ClickView.setOnClickListener(null);
    size3ClickView = null;
    size4ClickView.setOnClickListener(null);
    size4ClickView = null;
    size5ClickView.setOnClickListener(null);
    size5ClickView = null;
    size6ClickView.setOnClickListener(null);
    size6ClickView = null;
  }
}
