/*
 * Connects GoogleDriveDialog's bound fields to views looked up by ID and sends clicks on the
 * right, left, download and clear views to its onClick. Binding must happen before the dialog
 * reads those fields, and unbind undoes every field assignment and listener, and may be called
 * once.
 */
package com.milevio.norberen.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.SynViewPager;

public class GoogleDriveDialog_ViewBinding implements Unbinder {
  private GoogleDriveDialog target;

  private View rightBtnView;
  private View leftBtnView;
  private View downloadBtnView;
  private View clearBtnView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be
   * set.
   */
  public GoogleDriveDialog_ViewBinding(GoogleDriveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field or method, when the ID is missing or the view
   * has the wrong type, so a layout change shows up here at bind time.
   */
  public GoogleDriveDialog_ViewBinding(final GoogleDriveDialog target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.syn_view_page, "field 'viewPager'", SynViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap cannot run two label-based branches in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", TextView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dlText = Utils.findRequiredViewAsType(source, R.id.dl_text, "field 'dlText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onClick'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", FrameLayout.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    // The clear button has no field in the dialog; only its view is kept so that unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onClick'");
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoogleDriveDialog target = this.target;
    // A second call is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rightBtn = null;
    target.leftBtn = null;
    target.dlText = null;
    target.downloadBtn = null;
    target.searchEd = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the dialog.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
