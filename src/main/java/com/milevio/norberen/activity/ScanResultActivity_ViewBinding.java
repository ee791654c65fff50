/*
 * Attaches ScanResultActivity's five view fields and four click targets to views found under a
 * root view, and detaches them in unbind. stretch_layout, close_btn, return_btn and copy_btn have
 * no activity fields. Each gets a debounced listener that forwards to the activity's single
 * onClick, and the binding keeps those views only so unbind can clear the listeners. unbind throws
 * IllegalStateException if the bindings were already cleared.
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

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  private View view7f0802a5;

  private View view7f0800a8;

  private View view7f080235;

  private View view7f0800c0;

  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // The root is the window's decor view, so the layout must be set before this runs or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScanResultActivity_ViewBinding(final ScanResultActivity target, View source) {
    this.target = target;

    View view;
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scanImg'", ImageView.class);
    // Kept as a plain View, so no cast or type check is applied to placeholderView.
    target.placeholderView = Utils.findRequiredView(source, R.id.placeholder_view, "field 'placeholderView'");
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
    // stretchBtn gets no listener here; the click listener goes on stretch_layout below.
    target.stretchBtn = Utils.findRequiredViewAsType(source, R.id.stretch_btn, "field 'stretchBtn'", ImageView.class);
    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stretch_layout, "method 'onClick'");
    view7f0802a5 = view;
    // Every listener in this constructor forwards to the same onClick, which has to branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    view7f080235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onClick'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.scanImg = null;
    target.placeholderView = null;
    target.resultLayout = null;
    target.stretchBtn = null;
    target.resultText = null;

    // Detaching each listener drops the anonymous classes' reference to the activity; the view
    // fields are nulled afterwards.
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080235.setOnClickListener(null);
    view7f080235 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
