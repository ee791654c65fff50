/*
 * Binds a popup's fifteen page images and fifteen page buttons from an inflated view tree onto its
 * fields, and routes every button click to the target's single onClick method. The constructor
 * looks up each view by resource id and assigns it straight into the target. It also keeps each
 * button view in this object's own fields, so unbind can remove the click listeners later. unbind
 * works once: it nulls the target's fields and its own button references, and a second call
 * throws.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class NoteBackGroupSelectMenu_ViewBinding implements Unbinder {
  /**
   * The bound object. Null means unbind has already run, which the guard in unbind relies on.
   */
  private NoteBackGroupSelectMenu target;

  /**
   * The button views are kept here as well as in the target's fields, because unbind nulls the
   * target fields first and still needs these references to detach the listeners.
   */
  private View page0BtnView;
  private View page1BtnView;
  private View page2BtnView;
  private View page3BtnView;
  private View page4BtnView;
  private View page5BtnView;
  private View page6BtnView;
  private View page7BtnView;
  private View page8BtnView;
  private View page9BtnView;
  private View page10BtnView;
  private View page11BtnView;
  private View page12BtnView;
  private View page13BtnView;
  private View page14BtnView;

  /**
   * Every one of the thirty ids must be present in source with the expected type. A missing or
   * wrongly typed view throws partway through and leaves the earlier fields already assigned.
   */
  public NoteBackGroupSelectMenu_ViewBinding(final NoteBackGroupSelectMenu target, View source) {
    this.target = target;

    // Scratch reference reused for each button in turn, so each step must store it in its
    // per-button field before the next lookup overwrites it.
    View view;
    // Image lookup and type check happen in one call. The quoted description only feeds the
    // exception message if the view is missing.
    target.page0Img = Utils.findRequiredViewAsType(source, R.id.page_0_img, "field 'page0Img'", ImageView.class);
    target.page1Img = Utils.findRequiredViewAsType(source, R.id.page_1_img, "field 'page1Img'", ImageView.class);
    target.page2Img = Utils.findRequiredViewAsType(source, R.id.page_2_img, "field 'page2Img'", ImageView.class);
    target.page3Img = Utils.findRequiredViewAsType(source, R.id.page_3_img, "field 'page3Img'", ImageView.class);
    target.page4Img = Utils.findRequiredViewAsType(source, R.id.page_4_img, "field 'page4Img'", ImageView.class);
    target.page5Img = Utils.findRequiredViewAsType(source, R.id.page_5_img, "field 'page5Img'", ImageView.class);
    target.page6Img = Utils.findRequiredViewAsType(source, R.id.page_6_img, "field 'page6Img'", ImageView.class);
    target.page7Img = Utils.findRequiredViewAsType(source, R.id.page_7_img, "field 'page7Img'", ImageView.class);
    target.page8Img = Utils.findRequiredViewAsType(source, R.id.page_8_img, "field 'page8Img'", ImageView.class);
    target.page9Img = Utils.findRequiredViewAsType(source, R.id.page_9_img, "field 'page9Img'", ImageView.class);
    target.page10Img = Utils.findRequiredViewAsType(source, R.id.page_10_img, "field 'page10Img'", ImageView.class);
    target.page11Img = Utils.findRequiredViewAsType(source, R.id.page_11_img, "field 'page11Img'", ImageView.class);
    target.page12Img = Utils.findRequiredViewAsType(source, R.id.page_12_img, "field 'page12Img'", ImageView.class);
    target.page13Img = Utils.findRequiredViewAsType(source, R.id.page_13_img, "field 'page13Img'", ImageView.class);
    target.page14Img = Utils.findRequiredViewAsType(source, R.id.page_14_img, "field 'page14Img'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports that the
    // click binding is lost as well as the field.
    view = Utils.findRequiredView(source, R.id.page_0_btn, "field 'page0Btn' and method 'onClick'");
    // The generic lookup above is cast here, so a view with this id that is not a CardView fails
    // with an error naming the field.
    target.page0Btn = Utils.castView(view, R.id.page_0_btn, "field 'page0Btn'", CardView.class);
    page0BtnView = view;
    // The debouncing listener drops rapid repeat taps before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so all fifteen buttons share one handler on the
        // target. The captured constructor parameter is used, not this.target.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_1_btn, "field 'page1Btn' and method 'onClick'");
    target.page1Btn = Utils.castView(view, R.id.page_1_btn, "field 'page1Btn'", CardView.class);
    page1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_2_btn, "field 'page2Btn' and method 'onClick'");
    target.page2Btn = Utils.castView(view, R.id.page_2_btn, "field 'page2Btn'", CardView.class);
    page2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_3_btn, "field 'page3Btn' and method 'onClick'");
    target.page3Btn = Utils.castView(view, R.id.page_3_btn, "field 'page3Btn'", CardView.class);
    page3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_4_btn, "field 'page4Btn' and method 'onClick'");
    target.page4Btn = Utils.castView(view, R.id.page_4_btn, "field 'page4Btn'", CardView.class);
    page4BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_5_btn, "field 'page5Btn' and method 'onClick'");
    target.page5Btn = Utils.castView(view, R.id.page_5_btn, "field 'page5Btn'", CardView.class);
    page5BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_6_btn, "field 'page6Btn' and method 'onClick'");
    target.page6Btn = Utils.castView(view, R.id.page_6_btn, "field 'page6Btn'", CardView.class);
    page6BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_7_btn, "field 'page7Btn' and method 'onClick'");
    target.page7Btn = Utils.castView(view, R.id.page_7_btn, "field 'page7Btn'", CardView.class);
    page7BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_8_btn, "field 'page8Btn' and method 'onClick'");
    target.page8Btn = Utils.castView(view, R.id.page_8_btn, "field 'page8Btn'", CardView.class);
    page8BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_9_btn, "field 'page9Btn' and method 'onClick'");
    target.page9Btn = Utils.castView(view, R.id.page_9_btn, "field 'page9Btn'", CardView.class);
    page9BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_10_btn, "field 'page10Btn' and method 'onClick'");
    target.page10Btn = Utils.castView(view, R.id.page_10_btn, "field 'page10Btn'", CardView.class);
    page10BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_11_btn, "field 'page11Btn' and method 'onClick'");
    target.page11Btn = Utils.castView(view, R.id.page_11_btn, "field 'page11Btn'", CardView.class);
    page11BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_12_btn, "field 'page12Btn' and method 'onClick'");
    target.page12Btn = Utils.castView(view, R.id.page_12_btn, "field 'page12Btn'", CardView.class);
    page12BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_13_btn, "field 'page13Btn' and method 'onClick'");
    target.page13Btn = Utils.castView(view, R.id.page_13_btn, "field 'page13Btn'", CardView.class);
    page13BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the fifteen identical find, cast, store and listen sequences, running from index 0
    // to 14.
    view = Utils.findRequiredView(source, R.id.page_14_btn, "field 'page14Btn' and method 'onClick'");
    target.page14Btn = Utils.castView(view, R.id.page_14_btn, "field 'page14Btn'", CardView.class);
    page14BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteBackGroupSelectMenu target = this.target;
    // A second unbind finds the target already null and fails here instead of hitting the nulled
    // button fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a retry hits the guard.
    this.target = null;

    // Image fields are nulled on the target; any use of them after unbind will see null.
    target.page0Img = null;
    target.page1Img = null;
    target.page2Img = null;
    target.page3Img = null;
    target.page4Img = null;
    target.page5Img = null;
    target.page6Img = null;
    target.page7Img = null;
    target.page8Img = null;
    target.page9Img = null;
    target.page10Img = null;
    target.page11Img = null;
    target.page12Img = null;
    target.page13Img = null;
    target.page14Img = null;
    // Button fields on the target are nulled next. The listeners still live on the views, so they
    // are removed below through this object's own references.
    target.page0Btn = null;
    target.page1Btn = null;
    target.page2Btn = null;
    target.page3Btn = null;
    target.page4Btn = null;
    target.page5Btn = null;
    target.page6Btn = null;
    target.page7Btn = null;
    target.page8Btn = null;
    target.page9Btn = null;
    target.page10Btn = null;
    target.page11Btn = null;
    target.page12Btn = null;
    target.page13Btn = null;
    target.page14Btn = null;

    // Removing the listener breaks the view's link to the anonymous listener, which holds the
    // target. Each view reference is then dropped.
    page0BtnView.setOnClickListener(null);
    page0BtnView = null;
    page1BtnView.setOnClickListener(null);
    page1BtnView = null;
    page2BtnView.setOnClickListener(null);
    page2BtnView = null;
    page3BtnView.setOnClickListener(null);
    page3BtnView = null;
    page4BtnView.setOnClickListener(null);
    page4BtnView = null;
    page5BtnView.setOnClickListener(null);
    page5BtnView = null;
    page6BtnView.setOnClickListener(null);
    page6BtnView = null;
    page7BtnView.setOnClickListener(null);
    page7BtnView = null;
    page8BtnView.setOnClickListener(null);
    page8BtnView = null;
    page9BtnView.setOnClickListener(null);
    page9BtnView = null;
    page10BtnView.setOnClickListener(null);
    page10BtnView = null;
    page11BtnView.setOnClickListener(null);
    page11BtnView = null;
    page12BtnView.setOnClickListener(null);
    page12BtnView = null;
    page13BtnView.setOnClickListener(null);
    page13BtnView = null;
    page14BtnView.setOnClickListener(null);
    page14BtnView = null;
  }
}
