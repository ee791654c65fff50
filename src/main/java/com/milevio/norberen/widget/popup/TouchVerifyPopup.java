/*
 * Shows a centered popup with a tip text and a cancel button. The width is the
 * WindowUtil.WINDOWS_WIDTH value read at construction, minus 50 dp. Closing the popup resets the
 * tip to a fixed string, so text set by setTipText lasts only until dismissal. By default, cancel
 * just dismisses the popup.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;

public class TouchVerifyPopup extends PopupWindow {
    private TextView tipText;
    private Context context;
    public TouchVerifyPopup(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_touch_verify,null,false);
        setContentView(view);
        setBackgroundDrawable(new BitmapDrawable());
        setHeight(DimeUtil.getDpSize(context,138));
        setWidth(WindowUtil.WINDOWS_WIDTH-DimeUtil.getDpSize(context,50));
        setOutsideTouchable(true);
        setFocusable(true);
        tipText = view.findViewById(R.id.tip_text);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches, so each new showing starts
                // from the default tip.
                tipText.setText(context.getString(R.string.verify_fingerprint_to_sure));
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void show(View view){
        if (!isShowing()){
            // Centered in the window of whatever view is passed in; the view only supplies the
            // window.
            showAtLocation(view, Gravity.CENTER,0,0);
        }
    }

    /**
     * Replaces the default dismiss listener, so the new listener must call dismiss itself if the
     * popup should close.
     */
    public void setOnCancelListener(View.OnClickListener listener){
        View view = getContentView();
        view.findViewById(R.id.cancel_btn).setOnClickListener(listener);
    }

    public void setTipText(String text){
        tipText.setText(text);
    }
}
