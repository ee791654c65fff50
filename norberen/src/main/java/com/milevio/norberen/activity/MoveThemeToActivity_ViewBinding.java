/*
 * Connects MoveThemeToActivity to its layout. It looks up the recycler view and the OK button by
 * id and stores them in the activity's fields. It gives the OK, cancel and create-folder buttons a
 * debouncing listener that calls the activity's onClick, and unbind undoes all of this.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class MoveThemeToActivity_ViewBinding implements Unbinder {
  private MoveThemeToActivity target;

  /**
   * Each of the three view fields keeps a clicked view only so that unbind can remove its
   * listener.
   */
  private View view7f0801b1;

  private View view7f080081;

  private View view7f0800c4;

  public MoveThemeToActivity_ViewBinding(MoveThemeToActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MoveThemeToActivity_ViewBinding(final MoveThemeToActivity target, View source) {
    this.target = target;

    View view;
    target.folRecycle = Utils.findRequiredViewAsType(source, R.id.fol_recycle, "field 'folRecycle'", RecyclerView.class);
    // OK is both a field and a click target, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    view7f0801b1 = view;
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
    view = Utils.findRequiredView(source, R.id.create_f_btn, "method 'onClick'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoveThemeToActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.folRecycle = null;
    target.okBtn = null;

    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
