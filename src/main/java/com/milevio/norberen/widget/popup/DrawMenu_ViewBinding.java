/*
 * Wires a DrawMenu to the views of its inflated layout and later undoes that wiring. The
 * constructor looks up each view by id in source and stores it into the matching field of the
 * target. For clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onClick, so that single method on DrawMenu must tell the views apart by their ids. unbind
 * reverses this only once: it clears the target's fields and removes every listener the
 * constructor installed, and a second call throws.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

/**
 * Implements Unbinder so the owner can call unbind when the menu's views are no longer needed;
 * until then this object holds the target and each clickable view.
 */
public class DrawMenu_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private DrawMenu target;

  /**
   * Each ClickView field keeps the view a listener was set on, kept apart from the target's
   * fields, so unbind can remove the listener even though the target's copy is nulled first.
   */
  private View p1sClickView;

  private View p1lClickView;

  private View p2sClickView;

  private View p2lClickView;

  private View p3sClickView;

  private View p3lClickView;

  private View p4sClickView;

  private View p4lClickView;

  private View esClickView;

  private View elClickView;

  private View checkPenClickView;

  private View showColorBigClickView;

  private View addColorBtnClickView;

  /**
   * Every lookup throws IllegalStateException, with the quoted description in its message, when
   * the id is missing from source. castView also throws when the view has the wrong type. The
   * layout must therefore hold all eighteen ids used here with matching view types.
   */
  public DrawMenu_ViewBinding(DrawMenu target, View source) {
    this.target = target;

    View view;
    // The view is found once and used twice: castView checks that it is an ImageView before it is
    // assigned to the field, and the listener is then set on the same instance.
    view = Utils.findRequiredView(source, R.id.p1s, "field 'p1sImg' and method 'onClick'");
    target.p1sImg = Utils.castView(view, R.id.p1s, "field 'p1sImg'", ImageView.class);
    p1sClickView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted after the previous
    // click has run. The anonymous class captures the constructor's target parameter, not
    // this.target, so clicks keep reaching the menu until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p1l, "field 'p1lImg' and method 'onClick'");
    target.p1lImg = Utils.castView(view, R.id.p1l, "field 'p1lImg'", ImageView.class);
    p1lClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p2s, "field 'p2sImg' and method 'onClick'");
    target.p2sImg = Utils.castView(view, R.id.p2s, "field 'p2sImg'", ImageView.class);
    p2sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p2l, "field 'p2lImg' and method 'onClick'");
    target.p2lImg = Utils.castView(view, R.id.p2l, "field 'p2lImg'", ImageView.class);
    p2lClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p3s, "field 'p3sImg' and method 'onClick'");
    target.p3sImg = Utils.castView(view, R.id.p3s, "field 'p3sImg'", ImageView.class);
    p3sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p3l, "field 'p3lImg' and method 'onClick'");
    target.p3lImg = Utils.castView(view, R.id.p3l, "field 'p3lImg'", ImageView.class);
    p3lClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p4s, "field 'p4sImg' and method 'onClick'");
    target.p4sImg = Utils.castView(view, R.id.p4s, "field 'p4sImg'", ImageView.class);
    p4sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p4l, "field 'p4lImg' and method 'onClick'");
    target.p4lImg = Utils.castView(view, R.id.p4l, "field 'p4lImg'", ImageView.class);
    p4lClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.es, "field 'esImg' and method 'onClick'");
    target.esImg = Utils.castView(view, R.id.es, "field 'esImg'", ImageView.class);
    esClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.el, "field 'elImg' and method 'onClick'");
    target.elImg = Utils.castView(view, R.id.el, "field 'elImg'", ImageView.class);
    elClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_pen, "field 'checkPen' and method 'onClick'");
    target.checkPen = Utils.castView(view, R.id.check_pen, "field 'checkPen'", ImageView.class);
    checkPenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are only stored, each with a type check; none of them gets a click
    // listener, so onClick never sees their ids.
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", FrameLayout.class);
    target.penLayout = Utils.findRequiredViewAsType(source, R.id.pen_layout, "field 'penLayout'", LinearLayout.class);
    target.cRecycle = Utils.findRequiredViewAsType(source, R.id.color_recycle, "field 'cRecycle'", RecyclerView.class);
    target.showColorCardView = Utils.findRequiredViewAsType(source, R.id.show_color, "field 'showColorCardView'", CardView.class);
    // show_color_big is both stored as a CardView and made clickable, unlike show_color just
    // above, which is only stored.
    view = Utils.findRequiredView(source, R.id.show_color_big, "field 'showColorBigCardView' and method 'onClick'");
    target.showColorBigCardView = Utils.castView(view, R.id.show_color_big, "field 'showColorBigCardView'", CardView.class);
    showColorBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.minCardView = Utils.findRequiredViewAsType(source, R.id.min_card, "field 'minCardView'", CardView.class);
    // add_color_btn gets a listener but no field on the target, so after binding it is held only
    // through addColorBtnClickView.
    view = Utils.findRequiredView(source, R.id.add_color_btn, "method 'onClick'");
    addColorBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind fails at
    // the check instead of clearing fields again.
    DrawMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's view references lets the view tree be collected even if the DrawMenu
    // instance outlives it.
    target.p1sImg = null;
    target.p1lImg = null;
    target.p2sImg = null;
    target.p2lImg = null;
    target.p3sImg = null;
    target.p3lImg = null;
    target.p4sImg = null;
    target.p4lImg = null;
    target.esImg = null;
    target.elImg = null;
    target.checkPen = null;
    target.colorLayout = null;
    target.penLayout = null;
    target.cRecycle = null;
    target.showColorCardView = null;
    target.showColorBigCardView = null;
    target.minCardView = null;

    // Removing each listener breaks the chain from view to listener to target; nulling the field
    // alone would leave the views still calling target.onClick.
    p1sClickView.setOnClickListener(null);
    p1sClickView = null;
    p1lClickView.setOnClickListener(null);
    p1lClickView = null;
    p2sClickView.setOnClickListener(null);
    p2sClickView = null;
    p2lClickView.setOnClickListener(null);
    p2lClickView = null;
    p3sClickView.setOnClickListener(null);
    p3sClickView = null;
    p3lClickView.setOnClickListener(null);
    p3lClickView = null;
    p4sClickView.setOnClickListener(null);
    p4sClickView = null;
    p4lClickView.setOnClickListener(null);
    p4lClickView = null;
    esClickView.setOnClickListener(null);
    esClickView = null;
    elClickView.setOnClickListener(null);
    elClickView = null;
    checkPenClickView.setOnClickListener(null);
    checkPenClickView = null;
    showColorBigClickView.setOnClickListener(null);
    showColorBigClickView = null;
    addColorBtnClickView.setOnClickListener(null);
    addColorBtnClickView = null;
  }
}
