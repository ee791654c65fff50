/*
 * Bottom popup of fifteen color swatches that sets a note's page background. Each swatch is a
 * CardView whose card background color is the value it applies, and each has a check-mark
 * ImageView that appears when its color is the current one. The constructor inflates and sizes the
 * window, binds the annotated fields, and fills two parallel lists in swatch order. A tap runs
 * init to move the check mark, saves the color on the editor's note, paints the editor and
 * description layout, and then invalidates the editor's parent view. Callers can call init with
 * the current page color before show() so the right swatch is already checked.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.NoteEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName NoteBackGroupSelectMenu
 * @Description 笔记背景色选择框
 */
public class NoteBackGroupSelectMenu extends PopupWindow {
  private Context context;

  /**
   * Parallel lists: index i of imageViews is the check mark for the swatch at index i of
   * cardViews. init depends on both having the same order, and on cardViews being at least as long
   * as imageViews.
   */
  private List<ImageView> imageViews = new ArrayList<>();
  private List<CardView> cardViews = new ArrayList<>();

  /**
   * These fields are null until ButterKnife.bind runs in the constructor. The id pattern matches
   * each page_N_img with page_N_btn.
   */
  @BindView(R.id.page_0_img)
  ImageView page0Img;
  @BindView(R.id.page_1_img)
  ImageView page1Img;
  @BindView(R.id.page_2_img)
  ImageView page2Img;
  @BindView(R.id.page_3_img)
  ImageView page3Img;
  @BindView(R.id.page_4_img)
  ImageView page4Img;
  @BindView(R.id.page_5_img)
  ImageView page5Img;
  @BindView(R.id.page_6_img)
  ImageView page6Img;
  @BindView(R.id.page_7_img)
  ImageView page7Img;
  @BindView(R.id.page_8_img)
  ImageView page8Img;
  @BindView(R.id.page_9_img)
  ImageView page9Img;
  @BindView(R.id.page_10_img)
  ImageView page10Img;
  @BindView(R.id.page_11_img)
  ImageView page11Img;
  @BindView(R.id.page_12_img)
  ImageView page12Img;
  @BindView(R.id.page_13_img)
  ImageView page13Img;
  @BindView(R.id.page_14_img)
  ImageView page14Img;
  /**
   * Swatch cards. The default color of each card's background ColorStateList is both what it shows
   * and what a tap applies.
   */
  @BindView(R.id.page_0_btn)
  CardView page0Btn;
  @BindView(R.id.page_1_btn)
  CardView page1Btn;
  @BindView(R.id.page_2_btn)
  CardView page2Btn;
  @BindView(R.id.page_3_btn)
  CardView page3Btn;
  @BindView(R.id.page_4_btn)
  CardView page4Btn;
  @BindView(R.id.page_5_btn)
  CardView page5Btn;
  @BindView(R.id.page_6_btn)
  CardView page6Btn;
  @BindView(R.id.page_7_btn)
  CardView page7Btn;
  @BindView(R.id.page_8_btn)
  CardView page8Btn;
  @BindView(R.id.page_9_btn)
  CardView page9Btn;
  @BindView(R.id.page_10_btn)
  CardView page10Btn;
  @BindView(R.id.page_11_btn)
  CardView page11Btn;
  @BindView(R.id.page_12_btn)
  CardView page12Btn;
  @BindView(R.id.page_13_btn)
  CardView page13Btn;
  @BindView(R.id.page_14_btn)
  CardView page14Btn;

  /**
   * The targets a tap recolors. The editor also supplies the note that stores the color and the
   * parent view that is invalidated.
   */
  private NoteEditText editText;
  private FrameLayout descLayout;

  public NoteBackGroupSelectMenu(Context context, NoteEditText editText, FrameLayout descLayout) {
    super(context);
    this.context = context;
    this.editText = editText;
    this.descLayout = descLayout;

    View contentView = LayoutInflater.from(context).inflate(R.layout.popup_note_backgroup_select, null, false);

    setContentView(contentView);

    // Width comes from the static WindowUtil.WINDOWS_WIDTH, read once when the popup is built.
    // Height is DimeUtil.getDpSize(context, 186).
    setWidth(WindowUtil.WINDOWS_WIDTH);
    setHeight(DimeUtil.getDpSize(context, 186));

    // 设置背景
    setBackgroundDrawable(new BitmapDrawable());
    // The animation is set before any show call so it applies to showing and dismissing.
    setAnimationStyle(R.style.bottom_out_anim);
    //设置可以获取焦点
    setFocusable(true);
    // 点击外部消失
    setOutsideTouchable(true);

    // Must come before the lists are filled, or they would hold nulls. It also attaches the
    // @OnClick handler to all fifteen swatches.
    ButterKnife.bind(this, contentView);

    // Added in index order 0 to 14 so that positions line up with cardViews below.
    imageViews.add(page0Img);
    imageViews.add(page1Img);
    imageViews.add(page2Img);
    imageViews.add(page3Img);
    imageViews.add(page4Img);
    imageViews.add(page5Img);
    imageViews.add(page6Img);
    imageViews.add(page7Img);
    imageViews.add(page8Img);
    imageViews.add(page9Img);
    imageViews.add(page10Img);
    imageViews.add(page11Img);
    imageViews.add(page12Img);
    imageViews.add(page13Img);
    imageViews.add(page14Img);

    // Same order as imageViews; a swatch added to one list must be added at the same position in
    // the other.
    cardViews.add(page0Btn);
    cardViews.add(page1Btn);
    cardViews.add(page2Btn);
    cardViews.add(page3Btn);
    cardViews.add(page4Btn);
    cardViews.add(page5Btn);
    cardViews.add(page6Btn);
    cardViews.add(page7Btn);
    cardViews.add(page8Btn);
    cardViews.add(page9Btn);
    cardViews.add(page10Btn);
    cardViews.add(page11Btn);
    cardViews.add(page12Btn);
    cardViews.add(page13Btn);
    cardViews.add(page14Btn);

  }

  /**
   * One handler for all fifteen swatch ids; each case repeats the same four steps with its own
   * swatch's color.
   */
  @OnClick({R.id.page_0_btn, R.id.page_1_btn, R.id.page_2_btn, R.id.page_3_btn, R.id.page_4_btn,
      R.id.page_5_btn, R.id.page_6_btn, R.id.page_7_btn, R.id.page_8_btn, R.id.page_9_btn,
      R.id.page_10_btn, R.id.page_11_btn, R.id.page_12_btn, R.id.page_13_btn, R.id.page_14_btn})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.page_0_btn:
        // init goes first and finds swatches by color, not by id. Tapping page_3 with color c
        // walks i = 0..14, shows image 3 and hides the others; any other swatch that also has
        // color c would be checked as well.
        init(page0Btn.getCardBackgroundColor().getDefaultColor());
        // The color is saved on the note object, so it outlives this popup. The next two lines
        // only change how the color looks on screen.
        editText.getNote().setPageBgColor(page0Btn.getCardBackgroundColor().getDefaultColor());
        // The editor and the description layout both get the same color so the page looks uniform.
        editText.setBackgroundColor(page0Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page0Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_1_btn:
        init(page1Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page1Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page1Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page1Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_2_btn:
        init(page2Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page2Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page2Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page2Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_3_btn:
        init(page3Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page3Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page3Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page3Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_4_btn:
        init(page4Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page4Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page4Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page4Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_5_btn:
        init(page5Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page5Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page5Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page5Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_6_btn:
        init(page6Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page6Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page6Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page6Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_7_btn:
        init(page7Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page7Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page7Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page7Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_8_btn:
        init(page8Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page8Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page8Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page8Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_9_btn:
        init(page9Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page9Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page9Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page9Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_10_btn:
        init(page10Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page10Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page10Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page10Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_11_btn:
        init(page11Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page11Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page11Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page11Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_12_btn:
        init(page12Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page12Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page12Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page12Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_13_btn:
        init(page13Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page13Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page13Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page13Btn.getCardBackgroundColor().getDefaultColor());
        break;
      case R.id.page_14_btn:
        init(page14Btn.getCardBackgroundColor().getDefaultColor());
        editText.getNote().setPageBgColor(page14Btn.getCardBackgroundColor().getDefaultColor());
        editText.setBackgroundColor(page14Btn.getCardBackgroundColor().getDefaultColor());
        descLayout.setBackgroundColor(page14Btn.getCardBackgroundColor().getDefaultColor());
        break;
    }

    // Runs after every swatch case, so the editor's parent is redrawn with the new background.
    editText.getParentView().invalidate();
  }

  /**
   * 重置选中图标
   */
  public void init(int color) {
    // Compares exact color ints. A color that no swatch has hides every check mark, and a color
    // several swatches share checks all of them.
    for (int i = 0; i < imageViews.size(); i++) {
      if (cardViews.get(i).getCardBackgroundColor().getDefaultColor() == color) {
        imageViews.get(i).setVisibility(View.VISIBLE);
      } else {
        imageViews.get(i).setVisibility(View.GONE);
      }
    }
  }

  /**
   * Anchored to the bottom of the parent's window, with no offset; a call while the popup is
   * already visible does nothing.
   */
  public void show(View parent) {
    if (!isShowing()) {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
  }

}
