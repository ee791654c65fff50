/*
 * Offers a compact popup of cut, copy, delete and text-wrap actions for a text box, reporting each
 * as a code to an OnItemClickListener. The constructor sizes the popup from the app's language
 * string resource, widening both the popup and the wrap button for the en and es values. show sets
 * the wrap button label from the current wrap state and positions the popup above a given y
 * coordinate. The popup does not dismiss itself after a click.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

/**
 * 文本框操作菜单
 */

public class TextBoxMenu extends PopupWindow {

    private Context context;

    @BindView(R.id.surround_btn)
    Button surroundBtn;

    /**
     * Receives the action codes; when it is null, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;


    public TextBoxMenu(Context context) {
        super(context);
        this.context = context;
        View rootView;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_text_box_menu, null, false);

        setHeight(DimeUtil.getDpSize(context, 28));
        setContentView(rootView);
        setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow是否能响应外部点击事件
        setOutsideTouchable(true);
        // Binding comes before the language switch because the en and es branch reads
        // surroundBtn's layout params.
        ButterKnife.bind(this, rootView);

        // The width is chosen from the string resource R.string.language; for any value other than
        // the four listed, no width is set here.
        switch (context.getString(R.string.language)) {
            case "zh-rCN":
            case "zh-rTW":
                setWidth(DimeUtil.getDpSize(context, 235));
                break;
            case "en":
            case "es":
                setWidth(DimeUtil.getDpSize(context, 285));
                // This cast requires the wrap button to sit in a LinearLayout; for these languages
                // its width becomes getDpSize(context, 130).
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) surroundBtn.getLayoutParams();
                params.width = DimeUtil.getDpSize(context, 130);
                surroundBtn.setLayoutParams(params);
                break;

        }

    }

    @OnClick({R.id.cut_btn, R.id.copy_btn, R.id.delete_btn, R.id.surround_btn})
    public void onClick(View v) {
        // Codes sent are 0 for wrap, 1 for copy, 2 for cut and 3 for delete. Only wrap passes a
        // view, which is the wrap button looked up again from the content view.
        switch (v.getId()) {
            case R.id.cut_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, null,null);
                }
                break;
            case R.id.copy_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, null,null);
                }
                break;
            case R.id.delete_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(3, null,null);
                }
                break;
            case R.id.surround_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(0, TextBoxMenu.this.getContentView().findViewById(R.id.surround_btn),null);
                }
                break;
        }
    }

    /**
     * 显示菜单
     *
     * @param parentView      父容器
     * @param height          显示位置的纵坐标
     * @param isTextSurround 是否换行
     */
    public void show(View parentView, int height, boolean isTextSurround) {
        if (!isShowing()) {
            // The label names the action that would flip the current state: disable wrapping when
            // text already wraps, enable it otherwise.
            if (isTextSurround) {
                surroundBtn.setText(context.getString(R.string.disable_text_wrapping));
            } else {
                surroundBtn.setText(context.getString(R.string.enable_text_wrapping));
            }
            // Shown centred horizontally, getDpSize(context, 35) above height; e.g. height 400
            // with that size at 105 gives y 295. Calls made while the popup is showing are
            // ignored, label included.
            showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, height - DimeUtil.getDpSize(context, 35));
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
