/*
 * Binds a RecycleActivity's views and click handlers from a root view and releases them again. The
 * constructor looks up each required view by id, stores typed references in the activity's fields,
 * and wires five clickable views to the activity's single onClick through debounced listeners. It
 * keeps those five views in its own fields so that unbind can detach them. unbind may run once: it
 * clears the activity's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class RecycleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private RecycleActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other View fields
   * below.
   */
  private View view7f0800ec;

  private View view7f080081;

  private View view7f080232;

  private View view7f08005f;

  private View view7f0800d2;

  public RecycleActivity_ViewBinding(RecycleActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleActivity_ViewBinding(final RecycleActivity target, View source) {
    this.target = target;

    View view;
    // ed_btn is both a field and a click target, so it is found once as a plain View, cast to
    // TextView for the field and reused for the listener; a missing id or a wrong type throws with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.ed_btn, "field 'edBtn' and method 'onClick'");
    target.edBtn = Utils.castView(view, R.id.ed_btn, "field 'edBtn'", TextView.class);
    view7f0800ec = view;
    // The debouncing listener ignores further clicks until the current one has gone through, so a
    // quick double tap reaches onClick once; all five views share one onClick, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler'", RecyclerView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    target.checkText = Utils.findRequiredViewAsType(source, R.id.check_text, "field 'checkText'", TextView.class);
    target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_layout, "field 'noNoteLayout'", LinearLayout.class);
    // cancel_btn has no activity field, only a listener, so the view is kept just in this binding.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_btn, "method 'onClick'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_check_btn, "method 'onClick'");
    view7f08005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecycleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the guard above.
    this.target = null;

    target.edBtn = null;
    target.recycler = null;
    target.actionLayout = null;
    target.checkImg = null;
    target.checkText = null;
    target.noNoteLayout = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, so the views
    // stop keeping it reachable.
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
