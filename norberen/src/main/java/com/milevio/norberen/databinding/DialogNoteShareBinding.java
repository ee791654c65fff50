/*
 * Binds a dialog layout with a ConstraintLayout root that holds a button, frames, rows, four
 * Switch widgets, several text views and a ViewPager2. inflate looks up fifteen required children
 * and one optional child by id; it stops at the first required one that is absent and throws with
 * its name, and otherwise passes everything to the constructor. The constructor keeps the views
 * under their id-derived names and again under generic names, so each stored view has at least two
 * fields and tvPageSize has three. Only the optional lookup may yield null, and it is the only
 * constructor parameter marked @Nullable.
 */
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

public final class DialogNoteShareBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout flShareType;

  @NonNull
  public final LinearLayout llPageSize;

  @NonNull
  public final LinearLayout llRtf;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Looked up as a plain View, so any view class under that id satisfies the lookup; divider is
   * the same object.
   */
  @NonNull
  public final View svPdf;

  /**
   * These are framework android.widget.Switch widgets; switchOne through switchFour repeat
   * switchImg, switchNoWatermark, switchPdfRecord and switchRtfRecord in that order.
   */
  @NonNull
  public final Switch switchImg;

  @NonNull
  public final Switch switchNoWatermark;

  @NonNull
  public final Switch switchPdfRecord;

  @NonNull
  public final Switch switchRtfRecord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPageSize;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same object as rootView, the inflated root.
   */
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
  public final LinearLayout pageSizeRow;

  @NonNull
  public final TextView labelTwo;

  /**
   * labelTwo and pageCountText both hold tvPageSize, so text set through one of them shows through
   * the other.
   */
  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final TextView cancelText;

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

  public DialogNoteShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @Nullable ConstraintLayout contrainner, @NonNull FrameLayout flShareType,
      @NonNull LinearLayout llPageSize, @NonNull LinearLayout llRtf,
      @NonNull RelativeLayout rlProgress, @NonNull View svPdf, @NonNull Switch switchImg,
      @NonNull Switch switchNoWatermark, @NonNull Switch switchPdfRecord,
      @NonNull Switch switchRtfRecord, @NonNull TextView tvCancel, @NonNull TextView tvPageSize,
      @NonNull TextView tvType, @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flShareType = flShareType;
    this.llPageSize = llPageSize;
    this.llRtf = llRtf;
    this.rlProgress = rlProgress;
    this.svPdf = svPdf;
    this.switchImg = switchImg;
    this.switchNoWatermark = switchNoWatermark;
    this.switchPdfRecord = switchPdfRecord;
    this.switchRtfRecord = switchRtfRecord;
    this.tvCancel = tvCancel;
    this.tvPageSize = tvPageSize;
    this.tvType = tvType;
    this.viewPager = viewPager;
    // The generic-named fields reuse arguments already stored, so, for example, button == btnShare
    // and pager == viewPager hold as reference equality.
    this.rootLayout = rootView;
    this.labelThree = tvType;
    this.divider = svPdf;
    this.sectionTwo = llRtf;
    this.sectionOne = flShareType;
    this.pageSizeRow = llPageSize;
    this.labelTwo = tvPageSize;
    this.pageCountText = tvPageSize;
    this.cancelText = tvCancel;
    this.button = btnShare;
    this.relativeSection = rlProgress;
    this.pager = viewPager;
    this.switchOne = switchImg;
    this.switchTwo = switchNoWatermark;
    this.switchThree = switchPdfRecord;
    this.switchFour = switchRtfRecord;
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
      // btnShare is required; the optional lookup after it never assigns id, so id can never point
      // at the optional child when a later required lookup fails.
      id = 2131230882;
      Button btnShare = ViewBindings.findChildViewById(root, id);
      if (btnShare == null) {
        break missingId;
      }

      // Optional view: it may be absent, so it is not checked.
      ConstraintLayout contrainner = ViewBindings.findChildViewById(root, 2131230939);

      // Required lookups resume here; id was last set for btnShare, and this assignment moves it
      // to flShareType before the search.
      id = 2131231118;
      FrameLayout flShareType = ViewBindings.findChildViewById(root, id);
      if (flShareType == null) {
        break missingId;
      }

      id = 2131231293;
      LinearLayout llPageSize = ViewBindings.findChildViewById(root, id);
      if (llPageSize == null) {
        break missingId;
      }

      id = 2131231299;
      LinearLayout llRtf = ViewBindings.findChildViewById(root, id);
      if (llRtf == null) {
        break missingId;
      }

      id = 2131231544;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(root, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = 2131231669;
      View svPdf = ViewBindings.findChildViewById(root, id);
      if (svPdf == null) {
        break missingId;
      }

      id = 2131231670;
      Switch switchImg = ViewBindings.findChildViewById(root, id);
      if (switchImg == null) {
        break missingId;
      }

      id = 2131231671;
      Switch switchNoWatermark = ViewBindings.findChildViewById(root, id);
      if (switchNoWatermark == null) {
        break missingId;
      }

      id = 2131231672;
      Switch switchPdfRecord = ViewBindings.findChildViewById(root, id);
      if (switchPdfRecord == null) {
        break missingId;
      }

      id = 2131231674;
      Switch switchRtfRecord = ViewBindings.findChildViewById(root, id);
      if (switchRtfRecord == null) {
        break missingId;
      }

      id = 2131231772;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131231814;
      TextView tvPageSize = ViewBindings.findChildViewById(root, id);
      if (tvPageSize == null) {
        break missingId;
      }

      id = 2131231839;
      TextView tvType = ViewBindings.findChildViewById(root, id);
      if (tvType == null) {
        break missingId;
      }

      // view is required like the others and must be found before viewPager, the last lookup, is
      // searched.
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

      // Argument order mirrors the constructor; the Switch and TextView parameters come in runs of
      // the same type, so a swap would compile and mislabel views.
      return new DialogNoteShareBinding((ConstraintLayout) root, btnShare, contrainner,
          flShareType, llPageSize, llRtf, rlProgress, svPdf, switchImg, switchNoWatermark,
          switchPdfRecord, switchRtfRecord, tvCancel, tvPageSize, tvType, view, viewPager);
    }
    // Reached after the first null among the fifteen required lookups; for example, if
    // switchPdfRecord is absent while switchImg and switchNoWatermark are present, the message
    // carries switchPdfRecord's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
