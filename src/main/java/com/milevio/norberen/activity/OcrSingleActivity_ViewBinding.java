/*
 * Binds OcrSingleActivity to its layout. It sets rectLayout from rect_layout and getTextBtn cast
 * to Button, and adds click handlers on get_text_btn and cancel_btn that both call the activity's
 * onClick. unbind reverses this once, clearing the activity's view fields before detaching the
 * listeners it kept references to.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.RectLayout;

public class OcrSingleActivity_ViewBinding implements Unbinder {
  private OcrSingleActivity target;

  private View getTextBtnView;
  private View cancelBtnView;

  public OcrSingleActivity_ViewBinding(OcrSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OcrSingleActivity_ViewBinding(final OcrSingleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks up the view and checks its class, throwing if rect_layout
    // is absent or is not a RectLayout.
    target.rectLayout = Utils.findRequiredViewAsType(source, R.id.rect_layout, "field 'rectLayout'", RectLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_text_btn, "field 'getTextBtn' and method 'onClick'");
    target.getTextBtn = Utils.castView(view, R.id.get_text_btn, "field 'getTextBtn'", Button.class);
    getTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OcrSingleActivity target = this.target;
    // Guards against a repeat call: the first unbind sets target to null, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rectLayout = null;
    target.getTextBtn = null;

    getTextBtnView.setOnClickListener(null);
    getTextBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
