/*
 * Wires UpdateDialog to its layout through ButterKnife. It finds the title and message text views
 * and the two buttons by id, and hooks each button to the dialog's onClick through a debouncing
 * listener. unbind clears the fields and listeners and throws if called a second time.
 */
package com.milevio.norberen.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View refuseBtnView;

  private View updateBtnView;

  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Defaults to the window's decor view; the dialog binds with its inflated content instead.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or is not a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.msgText = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'msgText'", TextView.class);
    // Both buttons share onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.refuse_btn, "method 'onClick'");
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onClick'");
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.msgText = null;

    // Removing the listeners stops clicks from reaching the dialog after its fields are nulled.
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
