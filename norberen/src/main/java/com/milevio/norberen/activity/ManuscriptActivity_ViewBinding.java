/*
 * Binds a ManuscriptActivity to the views in its layout and sends their clicks to it, then undoes
 * both on request. The constructor finds each view by id in a source view and writes it into the
 * matching activity field. For each of the 18 clickable views it also installs a debouncing
 * listener that calls the one target.onClick(View); that method gets the clicked view and must
 * tell the views apart itself. Each clickable view is also kept in a private field of this binder
 * so that unbind can remove its listener. unbind may run only once, and afterwards every bound
 * activity field is null.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

/**
 * Works as an Unbinder, so the activity can hold this object and call unbind when its views are no
 * longer needed.
 */
public class ManuscriptActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in. It becomes null in unbind, and that null is also how
   * a second unbind call is detected.
   */
  private ManuscriptActivity target;

  /**
   * These View fields exist only so that unbind can reach every view that got a listener. All but
   * the last point to the same objects stored in the activity's fields. The last, for cancel_btn,
   * has no activity field, so this binder is its only holder.
   */
  private View view7f0800ec;

  private View view7f0800a3;

  private View view7f0801cb;

  private View view7f0801d7;

  private View view7f0801d9;

  private View view7f0801db;

  private View view7f0801dd;

  private View view7f0801df;

  private View view7f0801e1;

  private View view7f0801e3;

  private View view7f0801e5;

  private View view7f0801e7;

  private View view7f0801cd;

  private View view7f0801cf;

  private View view7f0801d1;

  private View view7f0801d3;

  private View view7f0801d5;

  private View view7f080081;

  /**
   * Uses the window's decor view as the search root, so any view in the window can be found. The
   * content layout must already be set, or the required lookups below find nothing and throw.
   */
  public ManuscriptActivity_ViewBinding(ManuscriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: one missing id or wrong view type throws. That stops construction
   * partway, with some activity fields set and some still unset. The steps run in layout-field
   * order, and none of them depends on an earlier one, except that each listener is attached to
   * the view just found.
   */
  public ManuscriptActivity_ViewBinding(final ManuscriptActivity target, View source) {
    this.target = target;

    View view;
    // The text is used only in the error message when no view with this id exists under source. It
    // names both the field and the click method that rely on the view.
    view = Utils.findRequiredView(source, R.id.ed_btn, "field 'edBtn' and method 'onClick'");
    // Casts the view found above to Button. It fails with an error naming the field if the layout
    // puts some other view type under this id.
    target.edBtn = Utils.castView(view, R.id.ed_btn, "field 'edBtn'", Button.class);
    view7f0800ec = view;
    // The listener ignores a click that comes while an earlier debounced click is still being
    // handled. The library resets its flag with a post to the main thread, so two quick taps, even
    // on different views bound this way, give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds on to target, so the activity stays reachable while this
        // view keeps the listener. unbind removes the listener for that reason.
        target.onClick(p0);
      }
    });
    // Finding and casting in one step. The text field gets no listener, so its input is read only
    // by whatever code in the activity uses descEd.
    target.descEd = Utils.findRequiredViewAsType(source, R.id.desc_ed, "field 'descEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onClick'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", Button.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two switches are only bound, not wired. Their state changes reach the activity only if
    // it reads them or adds listeners of its own.
    target.createSwitch = Utils.findRequiredViewAsType(source, R.id.create_switch, "field 'createSwitch'", Switch.class);
    target.updateSwitch = Utils.findRequiredViewAsType(source, R.id.update_switch, "field 'updateSwitch'", Switch.class);
    // Fifteen page images, indexes 0 to 14, found by type with no listener. Their ids match the
    // fifteen page cards bound below, one to one by index.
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
    // Each page card is clickable and forwards to the same onClick as every other button here. For
    // example, a tap on page_3_btn calls onClick with that CardView, and onClick must check its id
    // to learn which page was picked.
    view = Utils.findRequiredView(source, R.id.page_0_btn, "field 'page0Btn' and method 'onClick'");
    target.page0Btn = Utils.castView(view, R.id.page_0_btn, "field 'page0Btn'", CardView.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_1_btn, "field 'page1Btn' and method 'onClick'");
    target.page1Btn = Utils.castView(view, R.id.page_1_btn, "field 'page1Btn'", CardView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_2_btn, "field 'page2Btn' and method 'onClick'");
    target.page2Btn = Utils.castView(view, R.id.page_2_btn, "field 'page2Btn'", CardView.class);
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_3_btn, "field 'page3Btn' and method 'onClick'");
    target.page3Btn = Utils.castView(view, R.id.page_3_btn, "field 'page3Btn'", CardView.class);
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_4_btn, "field 'page4Btn' and method 'onClick'");
    target.page4Btn = Utils.castView(view, R.id.page_4_btn, "field 'page4Btn'", CardView.class);
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_5_btn, "field 'page5Btn' and method 'onClick'");
    target.page5Btn = Utils.castView(view, R.id.page_5_btn, "field 'page5Btn'", CardView.class);
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_6_btn, "field 'page6Btn' and method 'onClick'");
    target.page6Btn = Utils.castView(view, R.id.page_6_btn, "field 'page6Btn'", CardView.class);
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_7_btn, "field 'page7Btn' and method 'onClick'");
    target.page7Btn = Utils.castView(view, R.id.page_7_btn, "field 'page7Btn'", CardView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_8_btn, "field 'page8Btn' and method 'onClick'");
    target.page8Btn = Utils.castView(view, R.id.page_8_btn, "field 'page8Btn'", CardView.class);
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_9_btn, "field 'page9Btn' and method 'onClick'");
    target.page9Btn = Utils.castView(view, R.id.page_9_btn, "field 'page9Btn'", CardView.class);
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_10_btn, "field 'page10Btn' and method 'onClick'");
    target.page10Btn = Utils.castView(view, R.id.page_10_btn, "field 'page10Btn'", CardView.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_11_btn, "field 'page11Btn' and method 'onClick'");
    target.page11Btn = Utils.castView(view, R.id.page_11_btn, "field 'page11Btn'", CardView.class);
    view7f0801cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_12_btn, "field 'page12Btn' and method 'onClick'");
    target.page12Btn = Utils.castView(view, R.id.page_12_btn, "field 'page12Btn'", CardView.class);
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_13_btn, "field 'page13Btn' and method 'onClick'");
    target.page13Btn = Utils.castView(view, R.id.page_13_btn, "field 'page13Btn'", CardView.class);
    view7f0801d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_14_btn, "field 'page14Btn' and method 'onClick'");
    target.page14Btn = Utils.castView(view, R.id.page_14_btn, "field 'page14Btn'", CardView.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button is needed only for its click. The activity has no field for it, so the
    // binder's own field is the only stored reference to it.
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
    ManuscriptActivity target = this.target;
    // A second call throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes below, so a call made during them would still be rejected.
    this.target = null;

    // Nulls every activity field that the constructor set, in the same order. cancel_btn is not
    // among them, because it never had a field.
    target.edBtn = null;
    target.descEd = null;
    target.clearBtn = null;
    target.createSwitch = null;
    target.updateSwitch = null;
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

    // Each listener is taken off its view before the binder lets go of that view. This drops the
    // listener's hold on the old activity even if the view lives on.
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801cf.setOnClickListener(null);
    view7f0801cf = null;
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
  }
}
