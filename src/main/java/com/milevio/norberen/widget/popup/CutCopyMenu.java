/*
 * A small two-button popup offering cut and copy at a touch point. Each button reports through the
 * optional OnItemClickListener with index 0 for cut and 1 for copy, passing null for the other two
 * arguments. The popup does not dismiss itself on a click. show places it from raw x and y
 * coordinates and shows it again if it is already visible.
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

public class CutCopyMenu extends PopupWindow {

    /**
     * Kept for the dp conversion done in show.
     */
    private Context context;

    private OnItemClickListener onItemClickListener;

    public CutCopyMenu(Context context) {
        super(context);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.popup_cut_copy,null,false);
        setContentView(v);
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(DimeUtil.getDpSize(context,120));
        setHeight(DimeUtil.getDpSize(context, 40));

        v.findViewById(R.id.cut_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.itemClickListener(0,null,null);
            }
        });

        v.findViewById(R.id.copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.itemClickListener(1,null,null);
            }
        });
    }

    public void show(View v, float x,float y)
    {
        // Dismissing first lets a second call move the popup to the new point, since
        // showAtLocation does nothing while the window is already showing.
        if (isShowing())
        {
            dismiss();
        }
        // The left edge sits 75dp left of x, so the 120dp-wide popup spans from x minus 75dp to x
        // plus 45dp. The float coordinates are truncated to int.
        showAtLocation(v, Gravity.LEFT|Gravity.TOP, (int) x - DimeUtil.getDpSize(context,75),
                (int) y);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
