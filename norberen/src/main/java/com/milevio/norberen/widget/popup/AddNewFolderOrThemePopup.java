/*
 * Shows a centered chooser with two actions. One opens a fresh AddNewFolderPopup at the same
 * anchor and closes this chooser. The other forwards to the optional OnAddThemeListener and then
 * closes. The folder action uses the anchor view that show stores, so show must run before that
 * button can be used.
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
import app.utils.ScreenMetrics;

public class AddNewFolderOrThemePopup extends PopupWindow {

    private OnAddThemeListener onAddThemeListener;

    private View lcView;

    public AddNewFolderOrThemePopup(Context context) {
        super(context);

        View v = LayoutInflater.from(context).inflate(R.layout.popup_add_fol_theme, null, false);
        setContentView(v);
        // Width is ScreenMetrics.screenWidth less a total margin of 60dp.
        setWidth(ScreenMetrics.screenWidth-DimeUtil.getDpSize(context,60));
        setHeight(DimeUtil.getDpSize(context,257));
        setBackgroundDrawable(new BitmapDrawable());
        // Touches outside the window can reach it, alongside the background set just above.
        setOutsideTouchable(true);

        v.findViewById(R.id.add_fol_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new popup is anchored to lcView, the view most recently passed to show.
                new AddNewFolderPopup(context).show(lcView);
                dismiss();
            }
        });

        v.findViewById(R.id.add_theme_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAddThemeListener != null)
                    onAddThemeListener.addThemeListener();
                dismiss();
            }
        });

    }

    public void show(View v)
    {
        // Stored even when the popup is already showing, so a later folder click anchors to the
        // latest view passed in.
        lcView = v;
        if (!isShowing())
        {
            showAtLocation(v, Gravity.CENTER,0,0);
        }
    }

    public void setOnAddThemeListener(OnAddThemeListener onAddThemeListener) {
        this.onAddThemeListener = onAddThemeListener;
    }

    public interface OnAddThemeListener{
        void addThemeListener();
    }

}
