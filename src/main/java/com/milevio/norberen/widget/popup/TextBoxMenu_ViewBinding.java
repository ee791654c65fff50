/*
 * Connects a TextBoxMenu to its layout. The wrap button is both stored on the menu as surroundBtn
 * and wired for clicks, while the copy, cut and delete buttons are only wired. Every button calls
 * the menu's onClick. unbind clears the field and all four listeners and refuses a second call.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class TextBoxMenu_ViewBinding implements Unbinder {
  private TextBoxMenu target;

  private View view1;
  private View view2;
  private View view3;
  private View view4;

  public TextBoxMenu_ViewBinding(TextBoxMenu target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.surround_btn, "field 'surroundBtn' and method 'onClick'");
    target.surroundBtn = Utils.castView(view, R.id.surround_btn, "field 'surroundBtn'", Button.class);
    view1 = view;
    // view1 keeps a reference to the same view so unbind can remove this listener too.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    view3 = Utils.findRequiredView(source, R.id.cut_btn, "method 'onClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextBoxMenu target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surroundBtn = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
