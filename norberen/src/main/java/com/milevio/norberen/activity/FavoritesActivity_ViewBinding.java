/*
 * Connects FavoritesActivity's annotated fields to views found under a root view, routes clicks on
 * seven views to its onClick, and undoes all of this in unbind. Every lookup is required, so the
 * layout must already be set when the constructor runs. The fields named view plus a number keep
 * each clicked view so that unbind can remove its listener.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses a null value here to detect a second call.
   */
  private FavoritesActivity target;

  private View view2131230849;

  private View view2131230850;

  private View view2131230930;

  private View view2131231121;

  private View view2131231494;

  private View view2131230816;

  private View view2131231223;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have been
   * called.
   */
  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has the wrong type; the quoted
    // description names the field or method in that error.
    target.noteRecycler = Utils.findRequiredViewAsType(source, R.id.theme_note_recycler, "field 'noteRecycler'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", FrameLayout.class);
    target.operateTitleLayout = Utils.findRequiredViewAsType(source, R.id.operating_title_layout, "field 'operateTitleLayout'", FrameLayout.class);
    // all_choose_btn is both a field and a click target. It is found untyped, cast to TextView for
    // the field, and kept in view2131230849 for its listener.
    view = Utils.findRequiredView(source, R.id.all_choose_btn, "field 'allChooseText' and method 'onClick'");
    target.allChooseText = Utils.castView(view, R.id.all_choose_btn, "field 'allChooseText'", TextView.class);
    view2131230849 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the rest
    // to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleCountText = Utils.findRequiredViewAsType(source, R.id.title_count_top_text, "field 'titleCountText'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_tip, "field 'noNoteLayout'", LinearLayout.class);
    target.operatingLayout = Utils.findRequiredViewAsType(source, R.id.operating_layout, "field 'operatingLayout'", LinearLayout.class);
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
    // Views bound only for clicks are stored here, not on the activity.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_choose_btn, "method 'onClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_btn, "method 'onClick'");
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onClick'");
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    view2131230930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_btn, "method 'onClick'");
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener, so the views no longer point
   * back to the activity; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteRecycler = null;
    target.titleLayout = null;
    target.operateTitleLayout = null;
    target.allChooseText = null;
    target.titleCountText = null;
    target.contentView = null;
    target.noNoteLayout = null;
    target.operatingLayout = null;
    target.upImg = null;
    target.upText = null;

    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
  }
}
