/*
 * Binds ShareActivity's views from a root view and routes clicks on five buttons to the activity's
 * single onClick(View) method. The constructor looks up each view by id, stores it in the
 * activity's fields, and installs debouncing listeners. unbind() later undoes both. Between these
 * calls the binding holds the activity and the clicked views, so unbind() must run once, after the
 * constructor; a second call throws.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.banner.BannerLayout;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind() sets this to null, which is how it detects a
   * repeated call.
   */
  private ShareActivity target;

  /**
   * The binding keeps the click-target views itself because the activity stores only one of them,
   * yet unbind() must reach every one to remove its listener.
   */
  private View goneBtnView;

  private View cancelBtnView;

  private View pageSelectBtnView;

  private View shareBtnView;

  private View shareTypeBtnView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The window's decor view is the search root, so each id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // the given class, and the quoted text names the field in that message. The banner is bound
    // from R.id.recycler.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'bannerLayout'", BannerLayout.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    // The gone button is both a field and a click target, so it is found once, then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.gone_btn, "field 'goneBtn' and method 'onClick'");
    target.goneBtn = Utils.castView(view, R.id.gone_btn, "field 'goneBtn'", TextView.class);
    goneBtnView = view;
    // Each listener captures the final target, which is why unbind() must remove it. Debouncing
    // drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waterMaskSwitch = Utils.findRequiredViewAsType(source, R.id.water_mask, "field 'waterMaskSwitch'", Switch.class);
    target.recordSwitch = Utils.findRequiredViewAsType(source, R.id.record_sw, "field 'recordSwitch'", Switch.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.pdfLayout = Utils.findRequiredViewAsType(source, R.id.pdf_layout, "field 'pdfLayout'", ScrollView.class);
    target.rtfLayout = Utils.findRequiredViewAsType(source, R.id.rtf_layout, "field 'rtfLayout'", LinearLayout.class);
    target.rtfImgSwitch = Utils.findRequiredViewAsType(source, R.id.rtf_img_sw, "field 'rtfImgSwitch'", Switch.class);
    target.rtfRecodeSwitch = Utils.findRequiredViewAsType(source, R.id.rtf_record_sw, "field 'rtfRecodeSwitch'", Switch.class);
    // This is bound as a plain View with no type check, so any view class at this id is accepted.
    target.noteLayout = Utils.findRequiredView(source, R.id.note_layout, "field 'noteLayout'");
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_select_btn, "method 'onClick'");
    pageSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_type_btn, "method 'onClick'");
    shareTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // The target is nulled before anything is cleared, so a second unbind() fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.progressText = null;
    target.goneBtn = null;
    target.waterMaskSwitch = null;
    target.recordSwitch = null;
    target.typeText = null;
    target.pdfLayout = null;
    target.rtfLayout = null;
    target.rtfImgSwitch = null;
    target.rtfRecodeSwitch = null;
    target.noteLayout = null;

    // Removing the listeners drops each view's reference back to the activity through the captured
    // target.
    goneBtnView.setOnClickListener(null);
    goneBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    pageSelectBtnView.setOnClickListener(null);
    pageSelectBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    shareTypeBtnView.setOnClickListener(null);
    shareTypeBtnView = null;
  }
}
