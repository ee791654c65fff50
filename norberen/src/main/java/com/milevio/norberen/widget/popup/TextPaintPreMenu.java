/*
 * Shows a full-width strip of formatting buttons docked at the bottom of an activity window and
 * turns each tap into a numeric code for one OnItemClickListener. The constructor inflates the
 * layout and lets ButterKnife fill the annotated views, which the click handler and the highlight
 * methods rely on. show places the strip and applies a starting part style. The check, delete and
 * number buttons toggle that style through checkPartStyle, which stores it in currentPartStyle and
 * repaints the four highlightable buttons through initCheckPartStyle. The close button dismisses
 * the popup without notifying the listener.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import app.utils.ScreenMetrics;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

public class TextPaintPreMenu extends PopupWindow {
    /**
     * Used to inflate the layout, to size the height and for each InputUtil.showInputEnable call.
     */
    private Context context;
    /**
     * May be null; every dispatch in onClick checks it first, so taps before
     * setOnItemClickListener only update the highlight.
     */
    private OnItemClickListener onItemClickListener;
    private View view;

    //记录当前选中部分的样式
    private int currentPartStyle = -1;

    /**
     * These eight views are filled by ButterKnife.bind in the constructor. initCheckPartStyle
     * repaints them as four layout/image pairs: check, delete, number and quote.
     */
    @BindView(R.id.check_layout)
    FrameLayout checkLayout;
    @BindView(R.id.del_layout)
    FrameLayout delLayout;
    @BindView(R.id.num_layout)
    FrameLayout numLayout;
    @BindView(R.id.check_img)
    ImageView checkImg;
    @BindView(R.id.num_img)
    ImageView numImg;
    @BindView(R.id.del_img)
    ImageView delImg;
    @BindView(R.id.quote_img)
    ImageView quoteImg;
    @BindView(R.id.quote_layout)
    FrameLayout quoteLayout;

    public TextPaintPreMenu(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the root's own layout size attributes are ignored and the
        // popup size comes only from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_text_paint_pre, null, false);
        setContentView(view);

        // The width is read from ScreenMetrics.screenWidth once, at construction. It does not
        // follow later changes to that value.
        setWidth(ScreenMetrics.screenWidth);
        // The fixed height is whatever DimeUtil.getDpSize returns for 36 with this context.
        setHeight(DimeUtil.getDpSize(context, 36));
        // A non-null background is set because older platform versions only let a PopupWindow
        // close on outside touches or the back key when it has a background.
        setBackgroundDrawable(new BitmapDrawable());

        // Must follow inflation. Without it the fields stay null and none of the @OnClick ids
        // reach onClick.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.edit_btn, R.id.text_btn, R.id.url_btn, R.id.check_btn, R.id.close_btn, R.id.line_btn,
            R.id.quote_btn, R.id.del_btn, R.id._num_btn, R.id.left_btn, R.id.right_btn, R.id.paint_add_btn,
            R.id.paint_record_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_btn:
                // The edit button calls InputUtil.showInputEnable with false before notifying the
                // listener, and close makes the same call before dismissing.
                InputUtil.showInputEnable(context, false, null);
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, null, null);
                }
                break;
            case R.id.text_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, null, null);
                }
                break;
            case R.id.url_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(3, null, null);
                }
                break;
            case R.id.check_btn:
                // The highlight is toggled before the listener runs. Example: from -1, a first
                // check tap sets 0 and highlights check; a second tap finds 0 equal to 0, sets -1
                // and clears every highlight.
                checkPartStyle(0);
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(4, null, null);
                }
                break;
            case R.id.del_btn:
                checkPartStyle(1);
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(5, null, null);
                }
                break;
            case R.id._num_btn:
                // The id _num_btn (with its leading underscore) is the number button, mapped to
                // style 2 and code 6.
                checkPartStyle(2);
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(6, null, null);
                }
                break;
            //左移
            case R.id.left_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(7, null, null);
                }
                break;
            //右移
            case R.id.right_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(8, null, null);
                }
                break;
            case R.id.close_btn:
                InputUtil.showInputEnable(context, false, null);
                dismiss();
                break;
            case R.id.line_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(14, null, null);
                }
                break;
            case R.id.quote_btn:
                if (onItemClickListener != null) {
                    // The quote tap only forwards code 15. The quote highlight (style 4) is never
                    // set here; it arrives only through show or a direct initCheckPartStyle call.
                    onItemClickListener.itemClickListener(15, null, null);
                }
                break;
            case R.id.paint_add_btn:
                if (onItemClickListener != null) {
                    // The button is looked up again in the content view rather than reusing v, and
                    // it is handed to the listener as the second argument.
                    onItemClickListener.itemClickListener(16, getContentView().findViewById(R.id.paint_add_btn), null);
                }
                break;
            case R.id.paint_record_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(17, null, null);
                }
                break;
        }
    }

    public void setNoteEditText(View v) {
        this.view = v;
    }

    /**
     * Does nothing while already showing. A second call with a different partStyle leaves the
     * current highlight as it is.
     */
    public void show(AppCompatActivity activity, int partStyle) {
        if (!this.isShowing()) {
            // Lets the popup sit alongside the soft keyboard, and asks the window to resize rather
            // than stay covered when the keyboard opens.
            this.setInputMethodMode(INPUT_METHOD_NEEDED);
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchored to the activity's decor view at the bottom edge with zero offsets.
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            // Runs after showAtLocation, and only on the path that actually shows the popup.
            initCheckPartStyle(partStyle);
        }
    }

    /*切换选择的模式*/
    private void checkPartStyle(int style) {
        // Pressing the active style again clears it to -1. Any other style replaces it outright,
        // so going from delete (1) to check (0) needs only one tap.
        if (style != currentPartStyle) {
            currentPartStyle = style;
        } else {
            currentPartStyle = -1;
        }
        initCheckPartStyle(currentPartStyle);
    }

    /**
     * Public, and it stores any value as given. Style 3 is stored but repaints nothing. Style 4
     * highlights quote. Any other value, including -1, falls to default and clears all four pairs.
     */
    public void initCheckPartStyle(int partStyle) {
        currentPartStyle = partStyle;
        switch (partStyle) {
            case 0:
                // The active pair gets the icon_paint_true background and the matching "_true"
                // icon. The other three pairs get their plain icons and an empty BitmapDrawable
                // background.
                checkLayout.setBackgroundResource(R.drawable.icon_paint_true);
                checkImg.setImageResource(R.drawable.icon_paint_check_true);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            case 1:
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del_true);
                delLayout.setBackgroundResource(R.drawable.icon_paint_true);
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                break;
            case 2:
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num_true);
                numLayout.setBackgroundResource(R.drawable.icon_paint_true);
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            case 3:
                // style 3 leaves the current highlight unchanged
                break;
            case 4:
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteLayout.setBackgroundResource(R.drawable.icon_paint_true);
                quoteImg.setImageResource(R.drawable.icon_paint_quote_true);
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
            default:
                checkLayout.setBackground(new BitmapDrawable());
                checkImg.setImageResource(R.drawable.icon_paint_check);
                quoteImg.setImageResource(R.drawable.icon_paint_quote);
                quoteLayout.setBackground(new BitmapDrawable());
                numImg.setImageResource(R.drawable.icon_paint_num);
                numLayout.setBackground(new BitmapDrawable());
                delImg.setImageResource(R.drawable.icon_paint_del);
                delLayout.setBackground(new BitmapDrawable());
                break;
        }
    }

    /**
     * Replaces any earlier listener. Passing null silences the codes but still leaves the
     * highlight toggling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
