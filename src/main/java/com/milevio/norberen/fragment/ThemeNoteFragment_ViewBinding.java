/*
 * Binds ThemeNoteFragment's annotated fields and click handler to views found in a given root
 * view, and undoes that in unbind. The constructor looks up each view by id as a required view,
 * casts it to the field's type, and gives the three clickable views a debouncing listener that
 * forwards to target.onClick. Those views are kept in fields so that unbind can detach their
 * listeners; unbind also nulls every bound field and the target.
 */
package com.milevio.norberen.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class ThemeNoteFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private ThemeNoteFragment target;

  private View view7f080060;

  private View view7f080081;

  private View view7f080082;

  @UiThread
  public ThemeNoteFragment_ViewBinding(final ThemeNoteFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.theme_note_recycler, "field 'noteRecycler'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.operateTitleLayout = Utils.findRequiredViewAsType(source, R.id.operating_title_layout, "field 'operateTitleLayout'", FrameLayout.class);
    // all_choose_btn is both a bound field and a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.all_choose_btn, "field 'allChooseText' and method 'onClick'");
    target.allChooseText = Utils.castView(view, R.id.all_choose_btn, "field 'allChooseText'", TextView.class);
    view7f080060 = view;
    // DebouncingOnClickListener passes a click through doClick and ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCountText = Utils.findRequiredViewAsType(source, R.id.title_count_top_text, "field 'titleCountText'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_tip, "field 'noNoteLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_choose_btn, "method 'onClick'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeNoteFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.noteRecycler = null;
    target.titleLayout = null;
    target.operateTitleLayout = null;
    target.allChooseText = null;
    target.titleCountText = null;
    target.contentView = null;
    target.noNoteLayout = null;

    // Removing the listeners drops their references to the fragment.
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
