/*
 * Shows a popup of three add actions for a text paint board: get text, take a photo or select a
 * photo. Each reports a code to the listener and then dismisses the popup. show anchors the popup
 * under a drop list view and shifts it by the text paint view's on-screen position. When no
 * listener is set, a click only dismisses the popup.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

/**
 * 文本画板添加弹窗
 */

public class TextPaintAddMenu extends PopupWindow {
    private OnItemClickListener onItemClickListener;
    private Context context;

    public TextPaintAddMenu(Context context) {
        super(context);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_text_paint_add, null, false);

        setContentView(rootView);
        setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow是否能响应外部点击事件
        setOutsideTouchable(true);
        setWidth(DimeUtil.getDpSize(context,211));
        setHeight(DimeUtil.getDpSize(context,144));

        // Codes are 0 for get_text_btn, 1 for take_photo_btn and 2 for select_photo_btn; the
        // listener runs before dismiss.
        rootView.findViewById(R.id.get_text_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(0, null,null);
                }
                TextPaintAddMenu.this.dismiss();
            }
        });
        rootView.findViewById(R.id.take_photo_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(1, null,null);
                }
                TextPaintAddMenu.this.dismiss();
            }
        });
        rootView.findViewById(R.id.select_photo_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClickListener(2, null,null);
                }
                TextPaintAddMenu.this.dismiss();
            }
        });
    }


    public void show(View droplist,View textPaint) {
        // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
        int[] textPaintLoc=new int[2];
        textPaint.getLocationOnScreen(textPaintLoc);

        int disX;
        int disY=textPaintLoc[1]-DimeUtil.getDpSize(context,20);
        disX=textPaintLoc[0];

        // The offsets move the popup from its drop-down spot under droplist. For example, a text
        // paint at screen (30, 600) with getDpSize(context, 20) giving 60 yields offsets 30 and
        // 540.
        showAsDropDown(droplist,disX,disY);


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
