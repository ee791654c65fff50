/*
 * Binds ShareTypeSelectActivity's three type tiles and its cancel button from a root view and
 * sends all four clicks to the activity's onClick(View). unbind() clears the tile fields and
 * removes the listeners. It may run only once.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class ShareTypeSelectActivity_ViewBinding implements Unbinder {
  private ShareTypeSelectActivity target;

  /**
   * These views are kept so unbind() can remove their listeners. cancelBtnView is the only one
   * with no matching activity field.
   */
  private View pdfBtnView;

  private View rtfBtnView;

  private View noteBtnView;

  private View cancelBtnView;

  public ShareTypeSelectActivity_ViewBinding(ShareTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareTypeSelectActivity_ViewBinding(final ShareTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each tile is both a field and a click target. It is found once, then cast to FrameLayout,
    // which throws IllegalStateException if the view is another class, and then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.pdf_btn, "field 'pdfLayout' and method 'onClick'");
    target.pdfLayout = Utils.castView(view, R.id.pdf_btn, "field 'pdfLayout'", FrameLayout.class);
    pdfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtf_btn, "field 'rtfLayout' and method 'onClick'");
    target.rtfLayout = Utils.castView(view, R.id.rtf_btn, "field 'rtfLayout'", FrameLayout.class);
    rtfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_btn, "field 'noteLayout' and method 'onClick'");
    target.noteLayout = Utils.castView(view, R.id.note_btn, "field 'noteLayout'", FrameLayout.class);
    noteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    // The listener captures the activity, and debouncing drops rapid repeated clicks before
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareTypeSelectActivity target = this.target;
    // A second unbind() throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfLayout = null;
    target.rtfLayout = null;
    target.noteLayout = null;

    pdfBtnView.setOnClickListener(null);
    pdfBtnView = null;
    rtfBtnView.setOnClickListener(null);
    rtfBtnView = null;
    noteBtnView.setOnClickListener(null);
    noteBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
