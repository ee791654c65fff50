/*
 * Binds PersonalActivity's view fields and its click handler to the inflated layout, and releases
 * them again. The constructor finds each required view by id, casts it to the field's type and
 * stores it on the target. Nine clickable views get a DebouncingOnClickListener that forwards to
 * target.onClick, and each is also kept in a field here so unbind can detach its listener. unbind
 * nulls every field on the target and removes every listener, and may run only once.
 */
package com.milevio.norberen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private PersonalActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The last four (un_personal,
   * up, del, radio) have no field on the activity.
   */
  private View cancelBtnClick;
  private View sortBtnClick;
  private View cancelChooseBtnClick;
  private View allChooseBtnClick;
  private View edBtnClick;
  private View unPersonalBtnClick;
  private View upBtnClick;
  private View delBtnClick;
  private View radioBtnClick;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.noteRecycle = Utils.findRequiredViewAsType(source, R.id.note_recycle, "field 'noteRecycle'", RecyclerView.class);
    target.noNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_tip, "field 'noNoteLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    // The view is found and cast in separate steps because the same view fills a field and also
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnClick = view;
    // The debouncing listener ignores clicks that arrive too close to a previous one, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the single onClick, which chooses the action by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_btn, "field 'sortBtn' and method 'onClick'");
    target.sortBtn = Utils.castView(view, R.id.sort_btn, "field 'sortBtn'", Button.class);
    sortBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_choose_btn, "field 'cancelChooseBtn' and method 'onClick'");
    target.cancelChooseBtn = Utils.castView(view, R.id.cancel_choose_btn, "field 'cancelChooseBtn'", TextView.class);
    cancelChooseBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_choose_btn, "field 'allChooseBtn' and method 'onClick'");
    target.allChooseBtn = Utils.castView(view, R.id.all_choose_btn, "field 'allChooseBtn'", TextView.class);
    allChooseBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'edBtn' and method 'onClick'");
    target.edBtn = Utils.castView(view, R.id.edit_btn, "field 'edBtn'", Button.class);
    edBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operating_layout, "field 'operateLayout'", LinearLayout.class);
    target.upImg = Utils.findRequiredViewAsType(source, R.id.up_img, "field 'upImg'", ImageView.class);
    target.upText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'upText'", TextView.class);
    // Click only: this view has no field on the activity, so it is neither cast nor assigned.
    view = Utils.findRequiredView(source, R.id.un_personal_btn, "method 'onClick'");
    unPersonalBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onClick'");
    upBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "method 'onClick'");
    delBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_btn, "method 'onClick'");
    radioBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws instead of failing on fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears the target first, so any later call takes the error branch above.
    this.target = null;

    target.noteRecycle = null;
    target.noNoteLayout = null;
    target.titleText = null;
    target.countText = null;
    target.searchEd = null;
    target.cancelBtn = null;
    target.sortBtn = null;
    target.cancelChooseBtn = null;
    target.allChooseBtn = null;
    target.edBtn = null;
    target.operateLayout = null;
    target.upImg = null;
    target.upText = null;

    // Removing each listener drops the inner class's reference to the activity along with the
    // stored view.
    cancelBtnClick.setOnClickListener(null);
    cancelBtnClick = null;
    sortBtnClick.setOnClickListener(null);
    sortBtnClick = null;
    cancelChooseBtnClick.setOnClickListener(null);
    cancelChooseBtnClick = null;
    allChooseBtnClick.setOnClickListener(null);
    allChooseBtnClick = null;
    edBtnClick.setOnClickListener(null);
    edBtnClick = null;
    unPersonalBtnClick.setOnClickListener(null);
    unPersonalBtnClick = null;
    upBtnClick.setOnClickListener(null);
    upBtnClick = null;
    delBtnClick.setOnClickListener(null);
    delBtnClick = null;
    radioBtnClick.setOnClickListener(null);
    radioBtnClick = null;
  }
}
