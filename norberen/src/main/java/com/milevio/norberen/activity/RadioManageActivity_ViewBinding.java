/*
 * Connects RadioManageActivity's view fields and its onClick handler to the views of a view tree,
 * and releases them on unbind. The recycler, the edit button, the edit layout and the check image
 * and text are stored in the activity. The edit, cancel, check and delete views get debounced
 * listeners that forward to onClick, and they are kept here so unbind can detach those listeners.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class RadioManageActivity_ViewBinding implements Unbinder {
  private RadioManageActivity target;

  private View viewEdBtn;

  private View viewCancelBtn;

  private View viewCheckBtn;

  private View viewDelBtn;

  public RadioManageActivity_ViewBinding(RadioManageActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RadioManageActivity_ViewBinding(final RadioManageActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views such as the recycler are looked up and cast in one step, and no listener is
    // attached.
    target.recordRecycler = Utils.findRequiredViewAsType(source, R.id.record_recycler, "field 'recordRecycler'", RecyclerView.class);
    // ed_btn is both a field and a click source, so the one view found is cast to TextView and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ed_btn, "field 'edText' and method 'onClick'");
    target.edText = Utils.castView(view, R.id.ed_btn, "field 'edText'", TextView.class);
    viewEdBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edLayout = Utils.findRequiredViewAsType(source, R.id.ed_layout, "field 'edLayout'", FrameLayout.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    target.checkText = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    // The cancel, check and delete buttons have no fields in the activity; they are looked up only
    // so their clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'onClick'");
    viewCheckBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    viewDelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RadioManageActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordRecycler = null;
    target.edText = null;
    target.edLayout = null;
    target.checkImg = null;
    target.checkText = null;

    // Detaching the listeners before dropping the references stops queued clicks from calling into
    // an unbound activity.
    viewEdBtn.setOnClickListener(null);
    viewEdBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewCheckBtn.setOnClickListener(null);
    viewCheckBtn = null;
    viewDelBtn.setOnClickListener(null);
    viewDelBtn = null;
  }
}
