/*
 * Binds SearchActivity's four view fields from a root view and sends clicks on clear_btn and
 * cancel_btn to its onClick through debounced listeners. unbind nulls the fields, removes the
 * listeners and throws if the bindings were already cleared.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks that the bindings were already released.
   */
  private SearchActivity target;

  private View view7f0800a3;

  private View view7f080081;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root, so setContentView must have run first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", RecyclerView.class);
    target.noTipLayout = Utils.findRequiredViewAsType(source, R.id.no_tip_layout, "field 'noTipLayout'", LinearLayout.class);
    // Found once as a View so that it serves both as the clearBtn field, after the Button cast,
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onClick'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", Button.class);
    view7f0800a3 = view;
    // Debounced so a burst of taps reaches onClick once; SearchActivity.onClick switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind trips the guard.
    this.target = null;

    target.searchEd = null;
    target.searchRecycle = null;
    target.noTipLayout = null;
    target.clearBtn = null;

    // Removing listeners drops the anonymous classes that hold the activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
