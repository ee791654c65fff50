/*
 * Shows a small two-button menu. Delete reports item code 1 and the auto-replay toggle reports
 * code 0. Each handler passes the clicked button as the view argument and then dismisses. Before
 * showing, show relabels the toggle to match the current auto-replay state, so the caller passes
 * that state each time.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

public class RecordMenu extends PopupWindow {
    /**
     * The toggle is kept in a field so that show can change its label on every call.
     */
    Button autoReplay;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public RecordMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_record_menu, null, false);
        setContentView(view);
        setWidth(DimeUtil.getDpSize(context, 200));
        setHeight(DimeUtil.getDpSize(context, 37));
        // A non-null background lets setOutsideTouchable close the menu when the user taps outside
        // it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        view.findViewById(R.id.del_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The view argument here is the clicked delete button itself, not the anchor.
                    onItemClickListener.itemClickListener(1, view, null);
                }
                dismiss();
            }
        });
        autoReplay = view.findViewById(R.id.auto_btn);
        autoReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(0, view, null);
                }
                dismiss();
            }
        });
    }

    public void show(View v, boolean isAutoReplay) {
        // The label is updated even when the menu is already showing, because only the
        // showAsDropDown call is guarded.
        if (!isAutoReplay) {
            autoReplay.setText(context.getString(R.string.auto_repaly));
        } else {
            autoReplay.setText(context.getText(R.string.cancel_auto_repaly));
        }
        if (!isShowing()) {
            // The negative y offset lifts the menu by DimeUtil's size for 120 from its usual place
            // below the anchor.
            showAsDropDown(v, 0, -DimeUtil.getDpSize(context, 120));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
