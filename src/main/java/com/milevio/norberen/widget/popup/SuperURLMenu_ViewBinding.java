/*
 * Connects a SuperURLMenu to its inflated layout. The constructor looks up the URL text view and
 * the five buttons by id, stores the text view on the menu and routes every button click to the
 * menu's onClick. unbind reverses this by clearing the menu's field and each listener. A binding
 * can be unbound only once.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class SuperURLMenu_ViewBinding implements Unbinder {
  private SuperURLMenu target;

  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;

  public SuperURLMenu_ViewBinding(SuperURLMenu target, View source) {
    this.target = target;

    // Each required lookup throws if the layout has no view with that id, so a layout that lacks
    // one fails at construction rather than on click.
    target.urlText = Utils.findRequiredViewAsType(source, R.id.url_text, "field 'urlText'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.open_btn, "method 'onClick'");
    // ButterKnife's debouncing listeners filter rapid repeated taps before they reach onClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.copy_btn, "method 'onClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.ed_btn, "method 'onClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.unregister_btn, "method 'onClick'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view5 = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperURLMenu target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlText = null;

    // Removing each listener and dropping the view references stops the buttons from calling back
    // into a menu that is no longer bound.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
