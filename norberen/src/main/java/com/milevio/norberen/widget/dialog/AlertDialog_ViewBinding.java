/*
 * Assigns AlertDialog's four text views from a source view and clears them again on unbind.
 * Constructing it binds at once. unbind may run once: after it the fields are null, and a second
 * call throws.
 */
package com.milevio.norberen.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  public AlertDialog_ViewBinding(AlertDialog target) {
    // Uses the window's decor view, so the views are found only once the dialog's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public AlertDialog_ViewBinding(AlertDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a layout missing
    // any of these ids breaks construction.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
    target.titleText = null;
    target.okBtn = null;
    target.cancelBtn = null;
  }
}
