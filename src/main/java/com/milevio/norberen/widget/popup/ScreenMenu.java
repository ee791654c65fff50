/*
 * Shows a three-button menu placed at absolute coordinates worked out from a horizontal span.
 * screen_btn reports item code 1, save_screen_btn reports 0 and cancel_screen_btn reports 2, each
 * with null for the other two arguments. None of the handlers dismisses the menu, so the listener
 * decides when to close it. show places the menu inside the span when the span is wider than the
 * menu.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

public class ScreenMenu extends PopupWindow {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ScreenMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_screen_menu, null, false);
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context, 175));
        setHeight(DimeUtil.getDpSize(context, 43));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        ButterKnife.bind(this, view);
        // Unlike the other menus, this handler leaves the menu open after reporting.
        view.findViewById(R.id.screen_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, null, null);
                }
            }
        });
        view.findViewById(R.id.save_screen_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(0, null, null);
                }
            }
        });
        view.findViewById(R.id.cancel_screen_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, null, null);
                }
            }
        });
    }

    public void show(View v, int openWidth, int width, int height) {
        if (!isShowing()) {
            // For example, with openWidth 100, width 700 and a menu 525 wide, offset is -600. Its
            // absolute value is 600, which is more than 525, so xOff becomes 100 + 75 / 2 = 137.
            // If the absolute value is 525 or less, xOff stays equal to openWidth.
            int offset = openWidth - width;
            int xOff = openWidth;
            // centre the menu within the span when the span is wider than the menu
            if (Math.abs(offset) > getWidth()) {
                xOff = xOff + (Math.abs(offset) - getWidth()) / 2;
            }
            // TOP with LEFT measures both offsets from the top-left corner of the anchor's window.
            // The y offset is the height argument plus DimeUtil's size for 130.
            showAtLocation(v, Gravity.TOP | Gravity.LEFT, xOff, height + DimeUtil.getDpSize(context, 130));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
