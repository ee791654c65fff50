/*
 * Connects PageSelectActivity to its layout. The constructor fills recyclerView from select_list
 * and routes cancel_btn clicks to the activity's onClick, and unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.milevio.norberen.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PageSelectActivity_ViewBinding implements Unbinder {
  private PageSelectActivity target;

  private View cancelBtnView;

  public PageSelectActivity_ViewBinding(PageSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PageSelectActivity_ViewBinding(final PageSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_list, "field 'recyclerView'", RecyclerView.class);
    View view;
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
    PageSelectActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous class that captured the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
