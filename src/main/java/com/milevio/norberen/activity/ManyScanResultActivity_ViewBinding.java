/*
 * Binds a ManyScanResultActivity to the views in its layout and sends clicks on eight of them to
 * the activity's single onClick(View), then undoes both on request. The constructor looks up each
 * view by id under a source view and fills the activity's fields. Each clickable view is also kept
 * in a private binder field, and unbind uses these to remove the listeners before clearing every
 * field it set. unbind works once; a second call throws.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

/**
 * Works as an Unbinder: build it after the layout is set, and call unbind once when the views are
 * no longer needed.
 */
public class ManyScanResultActivity_ViewBinding implements Unbinder {
  private ManyScanResultActivity target;

  private View view7f0801fd;

  private View view7f0801fe;

  private View view7f0801ff;

  private View view7f080081;

  private View view7f0800a8;

  private View view7f08016d;

  private View view7f08023b;

  private View view7f0800c0;

  /**
   * Searches the whole window through its decor view, so the content layout must already be in
   * place.
   */
  public ManyScanResultActivity_ViewBinding(ManyScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing or has the wrong view type throws, and construction stops there. Every
   * listener calls the same target.onClick, passing the view that was tapped.
   */
  public ManyScanResultActivity_ViewBinding(final ManyScanResultActivity target, View source) {
    this.target = target;

    View view;
    // Each of the three photo images is both stored on the activity and made clickable. onClick
    // receives the ImageView itself and must tell pht_1, pht_2 and pht_3 apart by id.
    view = Utils.findRequiredView(source, R.id.pht_1, "field 'phtImg1' and method 'onClick'");
    target.phtImg1 = Utils.castView(view, R.id.pht_1, "field 'phtImg1'", ImageView.class);
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pht_2, "field 'phtImg2' and method 'onClick'");
    target.phtImg2 = Utils.castView(view, R.id.pht_2, "field 'phtImg2'", ImageView.class);
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pht_3, "field 'phtImg3' and method 'onClick'");
    target.phtImg3 = Utils.castView(view, R.id.pht_3, "field 'phtImg3'", ImageView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners, so the activity only reads or updates them.
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.card_1, "field 'cardView1'", CardView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.card_2, "field 'cardView2'", CardView.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.card_3, "field 'cardView3'", CardView.class);
    target.indexText1 = Utils.findRequiredViewAsType(source, R.id.index_1_text, "field 'indexText1'", TextView.class);
    target.indexText2 = Utils.findRequiredViewAsType(source, R.id.index_2_text, "field 'indexText2'", TextView.class);
    target.indexText3 = Utils.findRequiredViewAsType(source, R.id.index_3_text, "field 'indexText3'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.position_text, "field 'positionText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    // The arrow images under left_btn and right_btn get no listener. Taps are picked up by
    // left_layout and right_layout, which are bound further down.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightImg'", ImageView.class);
    // The five views from here on are bound only for their clicks. The activity has no fields for
    // them, so the binder's fields are the only stored references.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'onClick'");
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onClick'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManyScanResultActivity target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phtImg1 = null;
    target.phtImg2 = null;
    target.phtImg3 = null;
    target.cardView1 = null;
    target.cardView2 = null;
    target.cardView3 = null;
    target.indexText1 = null;
    target.indexText2 = null;
    target.indexText3 = null;
    target.positionText = null;
    target.viewPager = null;
    target.leftImg = null;
    target.rightImg = null;

    // Removing the listeners breaks each view's hold on the activity, which the anonymous
    // listeners captured as target.
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
