/*
 * Popup with paste and cancel buttons, 120 by 40 dp, shown at a given point. Each button reports
 * to one OnItemClickListener by position, 0 for paste and 1 for cancel, with the other two
 * arguments null.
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
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

/**
 * 粘贴取消
 */
public class PasteCancelMenu extends PopupWindow {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PasteCancelMenu(Context context) {
        super(context);
        this.context = context;
        //设置
        View view = LayoutInflater.from(context).inflate(R.layout.popup_paste_cancel, null, false);
        setContentView(view);

        setBackgroundDrawable(new BitmapDrawable());
        setWidth(DimeUtil.getDpSize(context, 120));
        setHeight(DimeUtil.getDpSize(context, 40));

        // Clicks are ignored until a listener is set.
        view.findViewById(R.id.paste_btn).setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.itemClickListener(0, null, null);//粘贴
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.itemClickListener(1, null, null);//取消
        });
    }

    private int[] location = new int[2];

    /**
     * A call while the popup is visible closes it and reopens it at the new point.
     */
    public void show(View anchorView, float x, float y) {
        if (isShowing())
            dismiss();
        // Subtracting 60 dp, half the width, centres the popup on x, and y becomes its top edge.
        // The floats are truncated to whole pixels.
        showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, (int) x - DimeUtil.getDpSize(context, 60), (int) y);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the same two-element array on each call, not a copy.
     */
    public int[] getLocation() {
        return location;
    }
}
