/*
 * Connects a PaintPopup to its inflated layout. The constructor looks up each view by id, stores
 * the typed views in the popup's fields, and gives the nine clickable views listeners that forward
 * to the popup's onClick. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the popup's fields and these references, and it may be called only
 * once.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PaintPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private PaintPopup target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener after the
   * popup's fields are nulled.
   */
  private View viewBText;

  private View viewIText;

  private View viewUText;

  private View viewSText;

  private View viewCloseBtn;

  private View viewDelBtn;

  private View viewAddBtn;

  private View viewAddColorBtn;

  private View viewSetDefault;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, with the
   * description string naming the field or method.
   */
  public PaintPopup_ViewBinding(final PaintPopup target, View source) {
    this.target = target;

    View view;
    target.tsSeek = Utils.findRequiredViewAsType(source, R.id.text_size_seek, "field 'tsSeek'", SeekBar.class);
    target.tsText = Utils.findRequiredViewAsType(source, R.id.text_size_text, "field 'tsText'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.b_text, "field 'bText' and method 'onClick'");
    target.bText = Utils.castView(view, R.id.b_text, "field 'bText'", TextView.class);
    viewBText = view;
    // DebouncingOnClickListener drops a click that comes too soon after another. A click that gets
    // through calls onClick with the clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_text, "field 'iText' and method 'onClick'");
    target.iText = Utils.castView(view, R.id.i_text, "field 'iText'", TextView.class);
    viewIText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.u_text, "field 'uText' and method 'onClick'");
    target.uText = Utils.castView(view, R.id.u_text, "field 'uText'", TextView.class);
    viewUText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_text, "field 'sText' and method 'onClick'");
    target.sText = Utils.castView(view, R.id.s_text, "field 'sText'", TextView.class);
    viewSText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scCard = Utils.findRequiredViewAsType(source, R.id.show_color, "field 'scCard'", CardView.class);
    target.cRecycle = Utils.findRequiredViewAsType(source, R.id.color_recycle, "field 'cRecycle'", RecyclerView.class);
    // These views are bound only for clicks and have no field in the popup.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    viewCloseBtn = view;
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
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    viewAddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_color_btn, "method 'onClick'");
    viewAddColorBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_default, "method 'onClick'");
    viewSetDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaintPopup target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so any later use of them fails.
    target.tsSeek = null;
    target.tsText = null;
    target.bText = null;
    target.iText = null;
    target.uText = null;
    target.sText = null;
    target.scCard = null;
    target.cRecycle = null;

    // Listeners are detached before the references are dropped, so clicks no longer reach the
    // unbound popup.
    viewBText.setOnClickListener(null);
    viewBText = null;
    viewIText.setOnClickListener(null);
    viewIText = null;
    viewUText.setOnClickListener(null);
    viewUText = null;
    viewSText.setOnClickListener(null);
    viewSText = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewDelBtn.setOnClickListener(null);
    viewDelBtn = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewAddColorBtn.setOnClickListener(null);
    viewAddColorBtn = null;
    viewSetDefault.setOnClickListener(null);
    viewSetDefault = null;
  }
}
