/*
 * Connects WebActivity's layout to its fields and to its click handler. The constructor finds
 * webView, titleText and seekBar by id and fails if one is missing or has another type. It also
 * routes clicks on the cancel button to WebActivity.onClick. unbind reverses all of this and may
 * run only once.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131230849;

  public WebActivity_ViewBinding(WebActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.webView = null;
    target.titleText = null;
    target.seekBar = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
  }
}
