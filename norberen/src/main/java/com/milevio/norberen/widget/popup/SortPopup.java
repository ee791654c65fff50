/*
 * Shows a dropdown of three sort modes and marks the current one with a check image. The
 * constructor reads "sort_mode" to place the check. It then resets the window width from the
 * language string resource, since translated labels need different widths. Each click moves the
 * check, stores the new mode, posts the refresh event and dismisses the popup. The three image
 * fields stay null until ButterKnife.bind fills them, so nothing may touch them earlier.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.event.RefreshEvent;
import com.milevio.norberen.utils.DimeUtil;
import app.utils.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Sort choice dropdown. The choice is saved under "sort_mode" through PreferenceStore and announced as
 * RefreshEvent.REFRESH_MAIN on EventBus.
 */
public class SortPopup extends PopupWindow {
    private Context context;

    /**
     * After construction with a stored mode of 0 to 2, and after any click, exactly one of these
     * three images holds sort_check_img. The other two hold the transparent drawable.
     */
    @BindView(R.id.name_img)
    ImageView nameImg;
    @BindView(R.id.update_img)
    ImageView updateImg;
    @BindView(R.id.create_img)
    ImageView createImg;

    public SortPopup(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sort, null, false);
        setContentView(view);
        // This is only a starting width, because the language switch below widens it for en and
        // es.
        setWidth(DimeUtil.getDpSize(context, 120));
        setHeight(DimeUtil.getDpSize(context, 132));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        // This call must come before the switch that follows, since the image fields are still
        // null until it runs.
        ButterKnife.bind(this, view);
        // sort_mode: 0 = name, 1 = update time, 2 = create time
        switch (PreferenceStore.getInt(context, "sort_mode", 0)) {
            case 0:
                nameImg.setImageResource(R.drawable.sort_check_img);
                updateImg.setImageResource(R.drawable.transparent);
                createImg.setImageResource(R.drawable.transparent);
                break;
            case 1:
                nameImg.setImageResource(R.drawable.transparent);
                updateImg.setImageResource(R.drawable.sort_check_img);
                createImg.setImageResource(R.drawable.transparent);
                break;
            case 2:
                nameImg.setImageResource(R.drawable.transparent);
                updateImg.setImageResource(R.drawable.transparent);
                createImg.setImageResource(R.drawable.sort_check_img);
                break;
            // A stored value outside 0 to 2 lands here and leaves the three images as the layout
            // defines them.
            default:
                break;
        }
        // The width follows the language resource: zh-rCN and zh-rTW use 120, en uses 150 and es
        // uses 195. Any other value keeps the 120 set earlier. es then falls through to default,
        // which does nothing more.
        switch (context.getString(R.string.language)) {
            case "zh-rCN":
            case "zh-rTW":
                setWidth(DimeUtil.getDpSize(context, 120));
                break;
            case "en":
                setWidth(DimeUtil.getDpSize(context, 150));
                break;
            case "es":
                setWidth(DimeUtil.getDpSize(context, 195));
            default:
                break;
        }
    }

    @OnClick({R.id.name_btn, R.id.update_btn, R.id.create_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.name_btn:
                nameImg.setImageResource(R.drawable.sort_check_img);
                updateImg.setImageResource(R.drawable.transparent);
                createImg.setImageResource(R.drawable.transparent);
                // The mode is saved before the event is posted, so a REFRESH_MAIN subscriber that
                // reads sort_mode gets the new choice.
                PreferenceStore.putInt(context, "sort_mode", 0);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                dismiss();
                break;
            case R.id.update_btn:
                nameImg.setImageResource(R.drawable.transparent);
                updateImg.setImageResource(R.drawable.sort_check_img);
                createImg.setImageResource(R.drawable.transparent);
                PreferenceStore.putInt(context, "sort_mode", 1);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                dismiss();
                break;
            case R.id.create_btn:
                nameImg.setImageResource(R.drawable.transparent);
                updateImg.setImageResource(R.drawable.transparent);
                createImg.setImageResource(R.drawable.sort_check_img);
                PreferenceStore.putInt(context, "sort_mode", 2);
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.REFRESH_MAIN));
                dismiss();
                break;
            default:
                break;
        }
    }

    public void show(View v) {
        if (!isShowing()) {
            // An x offset of v.getWidth() minus getWidth() lines up the popup's right edge with
            // the anchor's right edge. For example, a 360px popup under a 96px anchor gets an
            // offset of -264. The popup also drops 30px below the anchor.
            showAsDropDown(v, -getWidth() + v.getWidth(), 30);
        }
    }
}
