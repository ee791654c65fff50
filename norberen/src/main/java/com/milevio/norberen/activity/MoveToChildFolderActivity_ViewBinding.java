/*
 * Connects MoveToChildFolderActivity to its layout. It fills the recycler view, content view and
 * OK button fields by id. It gives OK, cancel and create-folder a debouncing listener that
 * forwards to the activity's onClick. unbind clears those fields and listeners and can run only
 * once.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class MoveToChildFolderActivity_ViewBinding implements Unbinder {
  private MoveToChildFolderActivity target;

  /**
   * Kept only so that unbind can detach this view's listener; the other two view fields work the
   * same way.
   */
  private View view7f0801b1;

  private View view7f080081;

  private View view7f0800c4;

  public MoveToChildFolderActivity_ViewBinding(MoveToChildFolderActivity target) {
    // Using the decor view as the root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MoveToChildFolderActivity_ViewBinding(final MoveToChildFolderActivity target,
      View source) {
    this.target = target;

    View view;
    target.folRecycle = Utils.findRequiredViewAsType(source, R.id.fol_recycle, "field 'folRecycle'", RecyclerView.class);
    // contentView is bound as a plain field without a listener; the activity uses it as the anchor
    // for the add popup.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // Found once and used both for the okBtn field and for the click listener.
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
    MoveToChildFolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above and throws.
    this.target = null;

    target.folRecycle = null;
    target.contentView = null;
    target.okBtn = null;

    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
