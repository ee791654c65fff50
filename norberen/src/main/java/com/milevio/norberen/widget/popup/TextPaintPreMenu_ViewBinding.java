/*
 * Wires a text popup menu's views into a TextPaintPreMenu and undoes that wiring later. The
 * constructor looks up eight layout and image views from the source view and writes them into the
 * target's own fields. It then finds thirteen buttons and keeps them in this object's fields.
 * Every button's click goes to the same target.onClick through a debouncing listener. unbind may
 * run only once, after construction: it clears the target fields, detaches each listener and drops
 * the button references.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class TextPaintPreMenu_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private TextPaintPreMenu target;

  /**
   * The buttons are held here, not on the target, only so unbind can remove their listeners.
   */
  private View editBtn;

  private View textBtn;

  private View urlBtn;

  private View checkBtn;

  private View closeBtn;

  private View lineBtn;

  private View quoteBtn;

  private View delBtn;

  private View numBtn;

  private View leftBtn;

  private View rightBtn;

  private View paintAddBtn;

  private View paintRecordBtn;

  public TextPaintPreMenu_ViewBinding(TextPaintPreMenu target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // inflated layout must contain all eight ids.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    target.quoteLayout = Utils.findRequiredViewAsType(source, R.id.quote_layout, "field 'quoteLayout'", FrameLayout.class);
    target.quoteImg = Utils.findRequiredViewAsType(source, R.id.quote_img, "field 'quoteImg'", ImageView.class);
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.del_layout, "field 'delLayout'", FrameLayout.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", FrameLayout.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.num_img, "field 'numImg'", ImageView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    // One local variable is reused for each button. All thirteen buttons share target.onClick, so
    // that method must tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onClick'");
    editBtn = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through again, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_btn, "method 'onClick'");
    textBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.url_btn, "method 'onClick'");
    urlBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'onClick'");
    checkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    closeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_btn, "method 'onClick'");
    lineBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_btn, "method 'onClick'");
    quoteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    delBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id carries a leading underscore, unlike num_layout and num_img, so a layout rename must
    // keep that spelling.
    view = Utils.findRequiredView(source, R.id._num_btn, "method 'onClick'");
    numBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onClick'");
    leftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    rightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paint_add_btn, "method 'onClick'");
    paintAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paint_record_btn, "method 'onClick'");
    paintRecordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TextPaintPreMenu target = this.target;
    // A second call fails here. No field or listener is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the bail-out check, the target reference is cleared before anything else.
    this.target = null;

    target.checkLayout = null;
    target.checkImg = null;
    target.quoteLayout = null;
    target.quoteImg = null;
    target.delLayout = null;
    target.numLayout = null;
    target.numImg = null;
    target.delImg = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would otherwise keep it reachable from the views.
    editBtn.setOnClickListener(null);
    editBtn = null;
    textBtn.setOnClickListener(null);
    textBtn = null;
    urlBtn.setOnClickListener(null);
    urlBtn = null;
    checkBtn.setOnClickListener(null);
    checkBtn = null;
    closeBtn.setOnClickListener(null);
    closeBtn = null;
    lineBtn.setOnClickListener(null);
    lineBtn = null;
    quoteBtn.setOnClickListener(null);
    quoteBtn = null;
    delBtn.setOnClickListener(null);
    delBtn = null;
    numBtn.setOnClickListener(null);
    numBtn = null;
    leftBtn.setOnClickListener(null);
    leftBtn = null;
    rightBtn.setOnClickListener(null);
    rightBtn = null;
    paintAddBtn.setOnClickListener(null);
    paintAddBtn = null;
    paintRecordBtn.setOnClickListener(null);
    paintRecordBtn = null;
  }
}
