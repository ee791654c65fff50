/*
 * Shows a full-width bottom popup of seven note actions and reports each tap to one listener as an
 * action index plus the position of the note it was opened for. The constructor inflates the
 * layout, sizes and configures the window, and wires every button to this class's onClick. A
 * personal-mode flag given to the constructor fixes the personal label and icon and hides the move
 * button. show() must come before a tap is handled, because it records the note position that
 * onClick forwards and sets the up button's label and icon for that note.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import app.utils.ScreenMetrics;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

/**
 * @ClassName MoreOperatingPopup
 * @Description 首页更多操作弹框
 */
public class MoreOperatingPopup extends PopupWindow implements View.OnClickListener {
  /**
   * Kept so show() can load string resources each time it relabels the up button.
   */
  private Context context;

  private View contentView;

  /**
   * Receives every tap; stays null until setOnItemClickListener is called, and until then taps do
   * nothing.
   */
  private OnItemClickListener onItemClickListener;

  private boolean isPersonal;

  private TextView upText;
  private ImageView upImg;
  private TextView personalText;
  private ImageView personalImg;

  /**
   * Set by each show() call and read by onClick, so a tap always refers to the note the popup was
   * last shown for.
   */
  private int notePosition;

  public MoreOperatingPopup(Context context, boolean isPersonal) {
    this.context = context;
    this.isPersonal = isPersonal;

    contentView = LayoutInflater.from(context).inflate(R.layout.popup_more_operating, null, false);
    setContentView(contentView);

    setWidth(ScreenMetrics.INSTANCE.getSCREEN_WIDTH());
    // Height is DimeUtil.getDpSize(context, 336), fixed when the popup is built; width is the
    // screen width read from ScreenMetrics.
    setHeight(DimeUtil.getDpSize(context, 336));

    // 设置背景
    setBackgroundDrawable(new BitmapDrawable());
    // 点击外部消失
    setOutsideTouchable(true);
    //设置可以获取焦点
    setFocusable(true);

    // The animation style is applied when the window is shown and dismissed.
    setAnimationStyle(R.style.bottom_out_anim);

    // These four views are kept as fields because show() and the personal-mode branch below change
    // their text and icons.
    upText = contentView.findViewById(R.id.up_text);
    upImg = contentView.findViewById(R.id.up_img);
    personalText = contentView.findViewById(R.id.personal_text);
    personalImg = contentView.findViewById(R.id.personal_img);

    // All seven buttons share this class's onClick, which tells them apart by view id.
    contentView.findViewById(R.id.up_btn).setOnClickListener(this);
    contentView.findViewById(R.id.del_btn).setOnClickListener(this);
    contentView.findViewById(R.id.copy_btn).setOnClickListener(this);
    contentView.findViewById(R.id.share_btn).setOnClickListener(this);
    contentView.findViewById(R.id.personal_btn).setOnClickListener(this);
    contentView.findViewById(R.id.move_btn).setOnClickListener(this);
    contentView.findViewById(R.id.operating_btn).setOnClickListener(this);

    // Personal mode is set only here, so the move button (action 5) stays hidden for this
    // instance.
    if (isPersonal) {
      personalText.setText(context.getString(R.string.re_private));
      personalImg.setImageResource(R.drawable.home_more_private_no);
      contentView.findViewById(R.id.move_btn).setVisibility(View.GONE);
    }

  }


  /**
   * The label is reset on every call because one popup is reused across notes: isUp true shows the
   * re_up text and the top_no icon, false shows up and the top icon.
   */
  public void show(View parent, int notePosition, boolean isUp) {
    this.notePosition = notePosition;
    if (isUp) {
      upText.setText(context.getString(R.string.re_up));
      upImg.setImageResource(R.drawable.home_more_top_no);
    } else {
      upText.setText(context.getString(R.string.up));
      upImg.setImageResource(R.drawable.home_more_top);
    }

    // If the popup is already visible, only the note position and the label change; it is not
    // shown a second time.
    if (!isShowing()) {
      showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void onClick(View v) {
    // Maps buttons to indices: up 0, delete 1, copy 2, share 3, personal 4, move 5, operating 6.
    // The third argument is always null, and the popup does not dismiss itself here.
    switch (v.getId()) {
      case R.id.up_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(0, notePosition, null);
        }
        break;
      case R.id.del_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(1, notePosition, null);
        }
        break;
      case R.id.copy_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(2, notePosition, null);
        }
        break;
      case R.id.share_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(3, notePosition, null);
        }
        break;
      case R.id.personal_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(4, notePosition, null);
        }
        break;
      case R.id.move_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(5, notePosition, null);
        }
        break;
      case R.id.operating_btn:
        if (onItemClickListener != null) {
          onItemClickListener.itemClickListener(6, notePosition, null);
        }
        break;
    }
  }
}
