/*
 * Links a DrawRectPenMenu to the views of its layout and sends clicks on its six size buttons to
 * the menu's onClick. The constructor finds each required view in source, stores it in the menu's
 * field, and for each size button keeps the raw view here so its listener can be removed later.
 * unbind clears the menu's fields and the listeners. It works only once: the target field doubles
 * as the bound flag, and a second call throws.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.PenSeekBar;

/**
 * @ClassName DrawRectPenMenu_ViewBinding
 * @Description 矩形画笔 选择框 布局绑定
 */
public class DrawRectPenMenu_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private DrawRectPenMenu target;

  /**
   * Raw references to the size buttons so unbind can detach their click listeners. They point to
   * the same views as the target's sizeNBtn fields.
   */
  private View size1View;
  private View size2View;
  private View size3View;
  private View size4View;
  private View size5View;
  private View size6View;

  public DrawRectPenMenu_ViewBinding(final DrawRectPenMenu target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails at once with an exception that names the field in
    // the description string.
    target.penSeekBar = Utils.findRequiredViewAsType(source, R.id.pen_seek_bar, "field 'penSeekBar'", PenSeekBar.class);
    target.alphaText = Utils.findRequiredViewAsType(source, R.id.alpha_text, "field 'alphaText'", TextView.class);
    // Each size button follows the same four steps: find the view, cast it into the target field,
    // remember it here, attach the click listener.
    view = Utils.findRequiredView(source, R.id.size_1_btn, "field 'size1Btn' and method 'onClick'");
    target.size1Btn = Utils.castView(view, R.id.size_1_btn, "field 'size1Btn'", FrameLayout.class);
    size1View = view;
    // The debouncing listener filters rapid repeated clicks and passes the view to target.onClick,
    // which tells the six buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_2_btn, "field 'size2Btn' and method 'onClick'");
    target.size2Btn = Utils.castView(view, R.id.size_2_btn, "field 'size2Btn'", FrameLayout.class);
    size2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_3_btn, "field 'size3Btn' and method 'onClick'");
    target.size3Btn = Utils.castView(view, R.id.size_3_btn, "field 'size3Btn'", FrameLayout.class);
    size3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_4_btn, "field 'size4Btn' and method 'onClick'");
    target.size4Btn = Utils.castView(view, R.id.size_4_btn, "field 'size4Btn'", FrameLayout.class);
    size4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_5_btn, "field 'size5Btn' and method 'onClick'");
    target.size5Btn = Utils.castView(view, R.id.size_5_btn, "field 'size5Btn'", FrameLayout.class);
    size5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last size button is wired the same way as the other five.
    view = Utils.findRequiredView(source, R.id.size_6_btn, "field 'size6Btn' and method 'onClick'");
    target.size6Btn = Utils.castView(view, R.id.size_6_btn, "field 'size6Btn'", FrameLayout.class);
    size6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the target's fields are still
    // cleared through the copy.
    DrawRectPenMenu target = this.target;
    // A second unbind fails here, before it can touch the already cleared size views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.penSeekBar = null;
    target.alphaText = null;
    target.size1Btn = null;
    target.size2Btn = null;
    target.size3Btn = null;
    target.size4Btn = null;
    target.size5Btn = null;
    target.size6Btn = null;

    // Removing the listeners drops their hold on the target, whose onClick they captured.
    size1View.setOnClickListener(null);
    size1View = null;
    size2View.setOnClickListener(null);
    size2View = null;
    size3View.setOnClickListener(null);
    size3View = null;
    size4View.setOnClickListener(null);
    size4View = null;
    size5View.setOnClickListener(null);
    size5View = null;
    size6View.setOnClickListener(null);
    size6View = null;
  }
}
