/*
 * Looks up MainLeftMenuFragment's views by id and assigns them to its fields, and sends clicks on
 * six of them to the fragment's single onClick, which must tell the buttons apart by view id.
 * unbind reverses this: it nulls every field and removes each click listener, and a second call
 * throws IllegalStateException.
 */
package com.milevio.norberen.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.SwipeExpandableListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MainLeftMenuFragment_ViewBinding implements Unbinder {
  private MainLeftMenuFragment target;

  /**
   * Each click target is kept here, apart from the fragment's field, so unbind can still detach
   * its listener after the fragment fields are cleared.
   */
  private View folTAddBtnView;

  private View folTDelBtnView;

  private View allNoteBtnView;

  private View nearNoteBtnView;

  private View unNameNoteBtnView;

  private View folTEditBtnView;

  public MainLeftMenuFragment_ViewBinding(final MainLeftMenuFragment target, View source) {
    this.target = target;

    // Reused for every view that gets a click listener, so each one is copied into its own field
    // before the variable moves on.
    View view;
    target.ftListView = Utils.findRequiredViewAsType(source, R.id.ft_list, "field 'ftListView'", SwipeExpandableListView.class);
    target.unFThemeRecycle = Utils.findRequiredViewAsType(source, R.id.un_f_theme_recycle, "field 'unFThemeRecycle'", SwipeRecyclerView.class);
    target.unFThemeLayout = Utils.findRequiredViewAsType(source, R.id.add_new_theme, "field 'unFThemeLayout'", LinearLayout.class);
    target.allNoteCountText = Utils.findRequiredViewAsType(source, R.id.all_note_count, "field 'allNoteCountText'", TextView.class);
    target.nearNoteCountText = Utils.findRequiredViewAsType(source, R.id.near_note_count, "field 'nearNoteCountText'", TextView.class);
    target.unThemeNoteCountText = Utils.findRequiredViewAsType(source, R.id.un_theme_note_count, "field 'unThemeNoteCountText'", TextView.class);
    target.edImg = Utils.findRequiredViewAsType(source, R.id.ed_img, "field 'edImg'", ImageView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'edText'", TextView.class);
    // Fetching as a plain View first lets the same view back both the typed field and the click
    // listener; the description names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.fol_t_add_btn, "field 'folTAddBtn' and method 'onClick'");
    target.folTAddBtn = Utils.castView(view, R.id.fol_t_add_btn, "field 'folTAddBtn'", LinearLayout.class);
    folTAddBtnView = view;
    // The debouncing listener drops repeat clicks that arrive too quickly after the previous one,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fol_t_del_btn, "field 'folTDelBtn' and method 'onClick'");
    target.folTDelBtn = Utils.castView(view, R.id.fol_t_del_btn, "field 'folTDelBtn'", LinearLayout.class);
    folTDelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView is bound but gets no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.all_note_btn, "field 'allNoteBtn' and method 'onClick'");
    target.allNoteBtn = Utils.castView(view, R.id.all_note_btn, "field 'allNoteBtn'", FrameLayout.class);
    allNoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_note_btn, "field 'nearNoteBtn' and method 'onClick'");
    target.nearNoteBtn = Utils.castView(view, R.id.near_note_btn, "field 'nearNoteBtn'", FrameLayout.class);
    nearNoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.un_theme_note_btn, "field 'unNameNoteBtn' and method 'onClick'");
    target.unNameNoteBtn = Utils.castView(view, R.id.un_theme_note_btn, "field 'unNameNoteBtn'", FrameLayout.class);
    unNameNoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit button only has a click handler; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.fol_t_edit_btn, "method 'onClick'");
    folTEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainLeftMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above instead of nulling fields again.
    this.target = null;

    target.ftListView = null;
    target.unFThemeRecycle = null;
    target.unFThemeLayout = null;
    target.allNoteCountText = null;
    target.nearNoteCountText = null;
    target.unThemeNoteCountText = null;
    target.edImg = null;
    target.edText = null;
    target.folTAddBtn = null;
    target.folTDelBtn = null;
    target.scrollView = null;
    target.allNoteBtn = null;
    target.nearNoteBtn = null;
    target.unNameNoteBtn = null;

    // Each listener references target, so it is removed to stop the views keeping the fragment
    // reachable after unbind.
    folTAddBtnView.setOnClickListener(null);
    folTAddBtnView = null;
    folTDelBtnView.setOnClickListener(null);
    folTDelBtnView = null;
    allNoteBtnView.setOnClickListener(null);
    allNoteBtnView = null;
    nearNoteBtnView.setOnClickListener(null);
    nearNoteBtnView = null;
    unNameNoteBtnView.setOnClickListener(null);
    unNameNoteBtnView = null;
    folTEditBtnView.setOnClickListener(null);
    folTEditBtnView = null;
  }
}
