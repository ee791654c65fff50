/*
 * Connects a TextPaintMenu to the views of its inflated layout. The constructor looks up each
 * required view under source, writes most of them into the target's fields, and gives the
 * clickable ones a debouncing listener that forwards to target.onClick. Every view that gets a
 * listener is also kept in a private field here, whether or not the target has a field for it, so
 * that unbind can detach it later. unbind reverses the work once: it nulls the target's fields,
 * clears each kept view's listener and forgets the views. A second call throws
 * IllegalStateException.
 */
package com.milevio.norberen.widget.popup;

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

public class TextPaintMenu_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the flag that tells whether
   * bindings were already cleared.
   */
  private TextPaintMenu target;

  /**
   * Each of the 26 private View fields holds a view that got a click listener in the constructor.
   * They exist only so unbind can remove those listeners.
   */
  private View tsTextView;

  private View uTextView;

  private View sTextView;

  private View iTextView;

  private View bTextView;

  private View title1TextView;

  private View title2TextView;

  private View title3TextView;

  private View title4TextView;

  private View titleContentTextView;

  private View editBtnView;

  private View textBtnView;

  private View urlBtnView;

  private View checkBtnView;

  private View delBtnView;

  private View numBtnView;

  private View closeBtnView;

  private View cutBtnView;

  private View addBtnView;

  private View addColorBtnView;

  private View leftBtnView;

  private View rightBtnView;

  private View lineBtnView;

  private View quoteBtnView;

  private View paintAddBtnView;

  private View paintRecordBtnView;

  /**
   * Each lookup is required. The ButterKnife Utils helpers throw if an id is missing under source
   * or the view has the wrong type, and the quoted text names the field or method in that error.
   */
  public TextPaintMenu_ViewBinding(final TextPaintMenu target, View source) {
    this.target = target;

    // A single local is reused for every clickable view, so the same reference serves the cast
    // field, the kept field and the listener.
    View view;
    // editLine is stored as a plain View with no cast, unlike the typed lookups that follow.
    target.editLine = Utils.findRequiredView(source, R.id.edit_line, "field 'editLine'");
    target.editImg = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'editImg'", ImageView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // Views that are both fields and click targets are found as View first and then cast to
    // TextView. This keeps one lookup for both uses.
    view = Utils.findRequiredView(source, R.id.ts_text, "field 'tsText' and method 'onClick'");
    target.tsText = Utils.castView(view, R.id.ts_text, "field 'tsText'", TextView.class);
    tsTextView = view;
    // The debouncing listener drops a click that follows another too closely. It then passes the
    // clicked view to target.onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.u_text, "field 'uText' and method 'onClick'");
    target.uText = Utils.castView(view, R.id.u_text, "field 'uText'", TextView.class);
    uTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_text, "field 'sText' and method 'onClick'");
    target.sText = Utils.castView(view, R.id.s_text, "field 'sText'", TextView.class);
    sTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_text, "field 'iText' and method 'onClick'");
    target.iText = Utils.castView(view, R.id.i_text, "field 'iText'", TextView.class);
    iTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b_text, "field 'bText' and method 'onClick'");
    target.bText = Utils.castView(view, R.id.b_text, "field 'bText'", TextView.class);
    bTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name cRecycle differs from its id, color_recycle; the quoted text is what appears
    // in an error.
    target.cRecycle = Utils.findRequiredViewAsType(source, R.id.color_recycle, "field 'cRecycle'", RecyclerView.class);
    // These layouts and images only get fields, with no listener, so none of them is kept in a
    // private field here.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.del_layout, "field 'delLayout'", FrameLayout.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", FrameLayout.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.num_img, "field 'numImg'", ImageView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    // The four title texts and titleContentText follow the same pattern as the style texts: a
    // typed field, a kept view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.title_1_text, "field 'title1Text' and method 'onClick'");
    target.title1Text = Utils.castView(view, R.id.title_1_text, "field 'title1Text'", TextView.class);
    title1TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_2_text, "field 'title2Text' and method 'onClick'");
    target.title2Text = Utils.castView(view, R.id.title_2_text, "field 'title2Text'", TextView.class);
    title2TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_3_text, "field 'title3Text' and method 'onClick'");
    target.title3Text = Utils.castView(view, R.id.title_3_text, "field 'title3Text'", TextView.class);
    title3TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_4_text, "field 'title4Text' and method 'onClick'");
    target.title4Text = Utils.castView(view, R.id.title_4_text, "field 'title4Text'", TextView.class);
    title4TextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_text, "field 'titleContentText' and method 'onClick'");
    target.titleContentText = Utils.castView(view, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    titleContentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // quoteLayout and quoteImg are bound late in the sequence but, like the other highlight views,
    // carry no listener.
    target.quoteLayout = Utils.findRequiredViewAsType(source, R.id.quote_layout, "field 'quoteLayout'", FrameLayout.class);
    target.quoteImg = Utils.findRequiredViewAsType(source, R.id.quote_img, "field 'quoteImg'", ImageView.class);
    // From here on the buttons are click-only. The target has no field for them, so the kept View
    // field here is their only reference.
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onClick'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_btn, "method 'onClick'");
    textBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.url_btn, "method 'onClick'");
    urlBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_btn, "method 'onClick'");
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id _num_btn, with its leading underscore, is kept as numBtnView.
    view = Utils.findRequiredView(source, R.id._num_btn, "method 'onClick'");
    numBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cut, add and add-color buttons are wired here but have no entry in TextPaintPreMenu's
    // click list.
    view = Utils.findRequiredView(source, R.id.cut_btn, "method 'onClick'");
    cutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_color_btn, "method 'onClick'");
    addColorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onClick'");
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_btn, "method 'onClick'");
    lineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_btn, "method 'onClick'");
    quoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The paint add and paint record buttons close the sequence. They forward to the same onClick
    // as every other clickable view.
    view = Utils.findRequiredView(source, R.id.paint_add_btn, "method 'onClick'");
    paintAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paint_record_btn, "method 'onClick'");
    paintRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method still
    // reaches it.
    TextPaintMenu target = this.target;
    // This is what makes a second unbind fail instead of writing to a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, the binding already counts as
    // cleared.
    this.target = null;

    // Every target field set in the constructor is nulled here, including the display-only ones,
    // so the target no longer holds the layout's views.
    target.editLine = null;
    target.editImg = null;
    target.editLayout = null;
    target.tsText = null;
    target.uText = null;
    target.sText = null;
    target.iText = null;
    target.bText = null;
    target.cRecycle = null;
    target.checkLayout = null;
    target.delLayout = null;
    target.numLayout = null;
    target.checkImg = null;
    target.numImg = null;
    target.delImg = null;
    target.title1Text = null;
    target.title2Text = null;
    target.title3Text = null;
    target.title4Text = null;
    target.titleContentText = null;
    target.quoteLayout = null;
    target.quoteImg = null;

    // Each listener is detached before its reference is dropped. Reversing the pair would lose the
    // only handle to the view, and its listener would keep forwarding to target.onClick.
    tsTextView.setOnClickListener(null);
    tsTextView = null;
    uTextView.setOnClickListener(null);
    uTextView = null;
    sTextView.setOnClickListener(null);
    sTextView = null;
    iTextView.setOnClickListener(null);
    iTextView = null;
    bTextView.setOnClickListener(null);
    bTextView = null;
    title1TextView.setOnClickListener(null);
    title1TextView = null;
    title2TextView.setOnClickListener(null);
    title2TextView = null;
    title3TextView.setOnClickListener(null);
    title3TextView = null;
    title4TextView.setOnClickListener(null);
    title4TextView = null;
    titleContentTextView.setOnClickListener(null);
    titleContentTextView = null;
    // The click-only buttons are cleared the same way. After this the kept field is the last
    // reference this class held to them.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    textBtnView.setOnClickListener(null);
    textBtnView = null;
    urlBtnView.setOnClickListener(null);
    urlBtnView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
    numBtnView.setOnClickListener(null);
    numBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    cutBtnView.setOnClickListener(null);
    cutBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    addColorBtnView.setOnClickListener(null);
    addColorBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    lineBtnView.setOnClickListener(null);
    lineBtnView = null;
    quoteBtnView.setOnClickListener(null);
    quoteBtnView = null;
    paintAddBtnView.setOnClickListener(null);
    paintAddBtnView = null;
    // The last pair. After it, all 26 kept views are detached and nulled, and the object holds no
    // references.
    paintRecordBtnView.setOnClickListener(null);
    paintRecordBtnView = null;
  }
}
