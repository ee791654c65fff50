/*
 * Small popup holding one paste-screenshot button, fixed at 80 by 40 dp. The owner attaches a
 * click handler with setOnClickListener and calls show with a touch point to place the popup near
 * it.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;

/**
 * 粘贴截屏
 */
public class PasteScreenMenu extends PopupWindow {

    private Context context;

    public PasteScreenMenu(Context context) {
        super(context);
        this.context = context;
        //设置
        View view = LayoutInflater.from(context).inflate(R.layout.popup_paste_screen, null, false);
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context, 80));
        setHeight(DimeUtil.getDpSize(context, 40));
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * A call while the popup is visible does nothing. Moving x left by 40 dp, half the width,
     * centres the popup on x, and y is pushed down by the popup's 40 dp height; e.g. at density 2,
     * x=500 gives a left edge of 420 px.
     */
    public void show(View anchorView, int x, int y) {
        if (!isShowing())
            showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, x - DimeUtil.getDpSize(context, 40), y + DimeUtil.getDpSize(context, 40));
    }

    /**
     * The button is looked up in the content view on each call, so this works before or after
     * show; a later call replaces the earlier listener.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        getContentView().findViewById(R.id.paste_screen_btn).setOnClickListener(listener);
    }
}
