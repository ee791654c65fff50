/*
 * Connects an AddSuperUrlDialog to its layout by assigning two EditText fields and two Button
 * fields. Four buttons, including cancel and finish, which have no field, send debounced clicks to
 * the dialog's single onClick(View). Each clicked view is kept so unbind can detach its listener.
 * unbind nulls the dialog's fields, removes the listeners and may run only once.
 */
package com.milevio.norberen.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class AddSuperUrlDialog_ViewBinding implements Unbinder {
  private AddSuperUrlDialog target;

  private View clearTitleBtnView;

  private View clearUrlBtnView;

  private View cancelBtnView;

  private View finishBtnView;

  public AddSuperUrlDialog_ViewBinding(AddSuperUrlDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they call the dialog directly, not
   * this binding.
   */
  public AddSuperUrlDialog_ViewBinding(final AddSuperUrlDialog target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", EditText.class);
    target.urlText = Utils.findRequiredViewAsType(source, R.id.url_text, "field 'urlText'", EditText.class);
    // The button is looked up as a plain View first so the same view can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.clear_title_btn, "field 'clearTitleBtn' and method 'onClick'");
    target.clearTitleBtn = Utils.castView(view, R.id.clear_title_btn, "field 'clearTitleBtn'", Button.class);
    clearTitleBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
    // double tap sends one onClick. The handler must tell the four buttons apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_url_btn, "field 'clearUrlBtn' and method 'onClick'");
    target.clearUrlBtn = Utils.castView(view, R.id.clear_url_btn, "field 'clearUrlBtn'", Button.class);
    clearUrlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // cancel_btn and finish_btn are held only by this binding, since the dialog has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onClick'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddSuperUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.urlText = null;
    target.clearTitleBtn = null;
    target.clearUrlBtn = null;

    // Clearing the listeners stops these views from keeping the dialog reachable through the
    // anonymous listeners after unbind.
    clearTitleBtnView.setOnClickListener(null);
    clearTitleBtnView = null;
    clearUrlBtnView.setOnClickListener(null);
    clearUrlBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
