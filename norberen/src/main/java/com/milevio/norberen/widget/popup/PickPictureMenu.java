/*
 * Shows a popup offering two picture sources and a cancel button. The constructor inflates
 * popup_pick_picture, sizes and styles the window, and lets ButterKnife route all three buttons to
 * onClick. Taking a photo reports item code 0 to the listener, and picking a file reports code 1.
 * Both pass null for the other two arguments and then close the popup. Cancel only closes it, and
 * with no listener set a choice just closes the popup.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import app.utils.ScreenMetrics;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

public class PickPictureMenu extends PopupWindow {
    private Context context;
    private OnItemClickListener onItemClickListener;

    public PickPictureMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_pick_picture, null, false);
        setContentView(view);
        // The width is the screen width minus DimeUtil's size for 20. Because show centres the
        // popup horizontally, that gap is split evenly between the two sides.
        setWidth(ScreenMetrics.screenWidth - DimeUtil.getDpSize(context, 20));
        setHeight(DimeUtil.getDpSize(context, 175));
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow needs a non-null background so that setOutsideTouchable can close the window
        // on outside taps on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.bottom_out_anim);
        // Binding has to run after inflation because it looks the buttons up inside view. It
        // throws if any of the three ids is missing from the layout.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.take_photo_btn, R.id.pick_photo_btn, R.id.cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_photo_btn:
                if (onItemClickListener != null) {
                    /*type 0 is take camera, 1 is pick file*/
                    onItemClickListener.itemClickListener(0, null, null);
                }
                // dismiss runs after the listener call, so the listener runs while the popup is
                // still showing.
                dismiss();
                break;
            case R.id.pick_photo_btn:
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, null, null);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void show(View view) {
        // Without this guard, calling show while the popup is visible would try to add the same
        // window again.
        if (!isShowing()) {
            showAtLocation(view, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
