/*
 * Wires an AllNoteFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. Clicks from six views all go to the fragment's single
 * onClick(View), which tells them apart by the view passed in. The binding keeps its own
 * references to those six clickable views so that unbind() can detach their listeners after
 * clearing the fragment's fields. unbind() may run only once, because a second call finds target
 * already null and throws IllegalStateException.
 */
package com.milevio.norberen.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllNoteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() call is detected.
   */
  private AllNoteFragment target;

  /**
   * Holds the search button; this and the five view fields below exist so unbind() can remove
   * click listeners, including from views the fragment keeps no field for.
   */
  private View view7f080258;

  private View view7f08025b;

  private View view7f080060;

  private View view7f080289;

  private View view7f0800e8;

  private View view7f080081;

  /**
   * Each lookup throws, naming the field or method it was for, when the id is absent from source
   * or the view has the wrong type, so a layout that drops one of these ids fails at binding
   * instead of leaving a null field.
   */
  public AllNoteFragment_ViewBinding(final AllNoteFragment target, View source) {
    this.target = target;

    View view;
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.note_recycle, "field 'noteRecycler'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", CoordinatorLayout.class);
    target.transLayout = Utils.findRequiredViewAsType(source, R.id.trans_layout, "field 'transLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then saved
    // and given a listener; the description names both uses so a failed lookup reports them.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", FrameLayout.class);
    view7f080258 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so rapid repeated taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ed, "field 'searchText' and method 'onClick'");
    target.searchText = Utils.castView(view, R.id.search_ed, "field 'searchText'", TextView.class);
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.operateTitleLayout = Utils.findRequiredViewAsType(source, R.id.operating_title_layout, "field 'operateTitleLayout'", FrameLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.all_choose_btn, "field 'allChooseText' and method 'onClick'");
    target.allChooseText = Utils.castView(view, R.id.all_choose_btn, "field 'allChooseText'", TextView.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCountText = Utils.findRequiredViewAsType(source, R.id.title_count_top_text, "field 'titleCountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_btn, "field 'sortBtn' and method 'onClick'");
    target.sortBtn = Utils.castView(view, R.id.sort_btn, "field 'sortBtn'", FrameLayout.class);
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_layout, "field 'noNoteLayout'", FrameLayout.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    // The download and cancel buttons get no fragment field; only the binding's own reference
    // keeps them reachable for unbind().
    view = Utils.findRequiredView(source, R.id.down_load_btn, "method 'onClick'");
    view7f0800e8 = view;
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
    // The local copy lets the method clear the fragment's fields after the binding itself already
    // reads as cleared.
    AllNoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteRecycler = null;
    target.contentView = null;
    target.transLayout = null;
    target.appBarLayout = null;
    target.searchBtn = null;
    target.searchText = null;
    target.refreshLayout = null;
    target.operateTitleLayout = null;
    target.titleLayout = null;
    target.allChooseText = null;
    target.titleCountText = null;
    target.sortBtn = null;
    target.noNoteLayout = null;
    target.countText = null;

    // Each listener captures the fragment, so leaving them attached would keep the fragment
    // reachable from its views after unbinding.
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
