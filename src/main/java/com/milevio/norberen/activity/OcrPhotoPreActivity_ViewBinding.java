/*
 * Binds OcrPhotoPreActivity to its layout, and unbind undoes the binding. The constructor stores
 * the banner, delete, get-text and crop-entry views into the activity's fields, casting each to
 * its declared type. Clicks on those three buttons and on cancel_btn all go to the single onClick,
 * which receives the clicked view so it can tell them apart. Each clickable view is also kept
 * here, so unbind can detach its listener after clearing the activity fields.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;
import com.youth.banner.Banner;

public class OcrPhotoPreActivity_ViewBinding implements Unbinder {
  private OcrPhotoPreActivity target;

  private View delBtnView;
  private View getTextBtnView;
  private View enterCropView;
  private View cancelBtnView;

  public OcrPhotoPreActivity_ViewBinding(OcrPhotoPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OcrPhotoPreActivity_ViewBinding(final OcrPhotoPreActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    // The description string names both the field and the method, so a missing or mistyped view
    // reports what depended on it. findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onClick'");
    target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", Button.class);
    delBtnView = view;
    // The debouncing listener drops a click that comes in right after one it has just handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_text_btn, "field 'getTextBtn' and method 'onClick'");
    target.getTextBtn = Utils.castView(view, R.id.get_text_btn, "field 'getTextBtn'", Button.class);
    getTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_crop_btn, "field 'enterCropText' and method 'onClick'");
    target.enterCropText = Utils.castView(view, R.id.enter_crop_btn, "field 'enterCropText'", TextView.class);
    enterCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cancel_btn has no field in the activity, only a click handler, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OcrPhotoPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.delBtn = null;
    target.getTextBtn = null;
    target.enterCropText = null;

    delBtnView.setOnClickListener(null);
    delBtnView = null;
    getTextBtnView.setOnClickListener(null);
    getTextBtnView = null;
    enterCropView.setOnClickListener(null);
    enterCropView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
