/*
 * Connects PrivatePolicyActivity's view fields and its onClick handler to the views of a view
 * tree, and undoes that on unbind. The constructor looks up each required view by id, writes the
 * typed ones into the target's fields, and gives the clickable ones a DebouncingOnClickListener
 * that forwards to target.onClick. Clickable views are also kept in this object so unbind can
 * detach their listeners.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  private PrivatePolicyActivity target;

  private View viewUseText;

  private View viewPrivateText;

  private View viewCancelBtn;

  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target) {
    // Uses the activity window's decor view as the root, so the lookups cover the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PrivatePolicyActivity_ViewBinding(final PrivatePolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.use_text, "field 'useText' and method 'onClick'");
    target.useText = Utils.castView(view, R.id.use_text, "field 'useText'", TextView.class);
    viewUseText = view;
    // The debouncing listener drops a rapid repeat click, so onClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_text, "field 'privateText' and method 'onClick'");
    target.privateText = Utils.castView(view, R.id.private_text, "field 'privateText'", TextView.class);
    viewPrivateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view is only a field and gets no click listener, so no reference to it is kept for
    // unbind.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // cancel_btn has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivatePolicyActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useText = null;
    target.privateText = null;
    target.webView = null;

    // Listeners are removed before the references are dropped, so a late click can't reach a
    // released activity.
    viewUseText.setOnClickListener(null);
    viewUseText = null;
    viewPrivateText.setOnClickListener(null);
    viewPrivateText = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
