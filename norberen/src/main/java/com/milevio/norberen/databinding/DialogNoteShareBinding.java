package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds direct references to the views of one inflated dialog layout. Every field is non-null when
 * built through inflate.
 */
public final class DialogNoteShareBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final FrameLayout frlContrainer;

  @NonNull
  public final LinearLayout llCAdd;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final View rootline;

  @NonNull
  public final Switch swCheck1;

  @NonNull
  public final Switch swEdit;

  @NonNull
  public final Switch swPassword1;

  @NonNull
  public final Switch swShow;

  @NonNull
  public final TextView tvABtn;

  @NonNull
  public final TextView tvCBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final FrameLayout sectionOne;

  @NonNull
  public final LinearLayout labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final TextView frame;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout relativeSection;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Switch switchOne;

  @NonNull
  public final Switch switchTwo;

  @NonNull
  public final Switch switchThree;

  @NonNull
  public final Switch switchFour;

  /**
   * contrainner is the only parameter allowed to be null. Arguments follow the lookup order in
   * inflate, and several are Switch or TextView, so swapping same-typed arguments would compile
   * but bind the wrong views.
   */
  public DialogNoteShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDel,
      @Nullable ConstraintLayout contrainner, @NonNull FrameLayout frlContrainer,
      @NonNull LinearLayout llCAdd, @NonNull LinearLayout llList,
      @NonNull RelativeLayout rlTopBar, @NonNull View rootline, @NonNull Switch swCheck1,
      @NonNull Switch swEdit, @NonNull Switch swPassword1, @NonNull Switch swShow,
      @NonNull TextView tvABtn, @NonNull TextView tvCBtn, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.frlContrainer = frlContrainer;
    this.llCAdd = llCAdd;
    this.llList = llList;
    this.rlTopBar = rlTopBar;
    this.rootline = rootline;
    this.swCheck1 = swCheck1;
    this.swEdit = swEdit;
    this.swPassword1 = swPassword1;
    this.swShow = swShow;
    this.tvABtn = tvABtn;
    this.tvCBtn = tvCBtn;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.rootLayout = rootView;
    this.labelThree = tvTitle;
    this.divider = rootline;
    this.sectionTwo = llList;
    this.sectionOne = frlContrainer;
    this.labelOne = llCAdd;
    this.labelTwo = tvCBtn;
    this.pageCountText = tvCBtn;
    this.frame = tvABtn;
    this.button = btnDel;
    this.relativeSection = rlTopBar;
    this.pager = viewPager;
    this.switchOne = swCheck1;
    this.switchTwo = swEdit;
    this.switchThree = swPassword1;
    this.switchFour = swShow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogNoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427423, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before each required lookup so that after a break it names the missing view.
      id = 2131230882;
      Button btnDel = ViewBindings.findChildViewById(root, id);
      if (btnDel == null) {
        break missingId;
      }

      // Optional view: it may be absent, so it is not checked.
      ConstraintLayout contrainner = ViewBindings.findChildViewById(root, 2131230939);

      // The optional lookup above leaves id untouched, so a failure from here on is never reported
      // under the optional view's id.
      id = 2131231118;
      FrameLayout frlContrainer = ViewBindings.findChildViewById(root, id);
      if (frlContrainer == null) {
        break missingId;
      }

      id = 2131231293;
      LinearLayout llCAdd = ViewBindings.findChildViewById(root, id);
      if (llCAdd == null) {
        break missingId;
      }

      id = 2131231299;
      LinearLayout llList = ViewBindings.findChildViewById(root, id);
      if (llList == null) {
        break missingId;
      }

      id = 2131231544;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(root, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = 2131231669;
      View rootline = ViewBindings.findChildViewById(root, id);
      if (rootline == null) {
        break missingId;
      }

      id = 2131231670;
      Switch swCheck1 = ViewBindings.findChildViewById(root, id);
      if (swCheck1 == null) {
        break missingId;
      }

      id = 2131231671;
      Switch swEdit = ViewBindings.findChildViewById(root, id);
      if (swEdit == null) {
        break missingId;
      }

      id = 2131231672;
      Switch swPassword1 = ViewBindings.findChildViewById(root, id);
      if (swPassword1 == null) {
        break missingId;
      }

      id = 2131231674;
      Switch swShow = ViewBindings.findChildViewById(root, id);
      if (swShow == null) {
        break missingId;
      }

      id = 2131231772;
      TextView tvABtn = ViewBindings.findChildViewById(root, id);
      if (tvABtn == null) {
        break missingId;
      }

      id = 2131231814;
      TextView tvCBtn = ViewBindings.findChildViewById(root, id);
      if (tvCBtn == null) {
        break missingId;
      }

      id = 2131231839;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131231874;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = 2131231891;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogNoteShareBinding((ConstraintLayout) root, btnDel, contrainner,
          frlContrainer, llCAdd, llList, rlTopBar, rootline, swCheck1, swEdit, swPassword1, swShow,
          tvABtn, tvCBtn, tvTitle, view, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
