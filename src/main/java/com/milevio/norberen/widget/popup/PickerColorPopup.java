/*
 * Shows a bottom colour-picker sheet. A ColorPickerView linked to a brightness slider previews
 * each picked colour on a card and as hex text, and stores it in color. The buttons never report
 * anything themselves. They only set isBack, isPicker and isStraw and then dismiss. The dismiss
 * listener then passes those flags and the colour to OnPickerColorListener. The straw button also
 * calls OnStrawClickListener, and that call comes after the report.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.ColorPicker.BrightnessSliderView;
import com.milevio.norberen.widget.ColorPicker.ColorPickerView;
import com.milevio.norberen.widget.widgetInterface.OnPickerColorListener;

import java.util.Locale;

public class PickerColorPopup extends PopupWindow {
    @BindView(R.id.cp_view)
    ColorPickerView cpView;
    @BindView(R.id.color_text)
    TextView cText;
    @BindView(R.id.show_paint)
    CardView scCard;
    @BindView(R.id.slider_view)
    BrightnessSliderView sliderView;

    private OnPickerColorListener onPickerColorListener;
    private boolean isPicker = false;
    private boolean isBack = false;
    private boolean isStraw = false;
    /**
     * The starting value of Color.WHITE is 0xFFFFFFFF, which is -1 as an int. So pressing ok_btn
     * before picking anything, or after picking opaque white, takes the back path.
     */
    private int color = Color.WHITE;
    private OnStrawClickListener onStrawClickListener;

    public PickerColorPopup(Context context) {
        super(context);

        setHeight(DimeUtil.getDpSize(context, 246));
        setWidth(WindowUtil.WINDOWS_WIDTH);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_picker_color, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);

        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setAnimationStyle(R.style.bottom_out_anim);
        ButterKnife.bind(this, view);

        cpView.setEnabledBrightness(true, sliderView);
        cpView.setOnlyUpdateOnTouchEventUp(true);
        // The subscriber updates the preview card, the hex label and the stored colour in one
        // step, so pressing OK reports the colour that is on screen.
        cpView.subscribe(((color, fromUser, fromTouchUp) -> {
            scCard.setCardBackgroundColor(color);
            // For example, opaque red 0xFFFF0000 is shown as "0xFFFF0000".
            cText.setText(colorHex(color));
            this.color = color;
        }));
        // Every dismissal reports the current flags, including a tap outside. isBack, isPicker and
        // isStraw are cleared only after reporting, so the next dismissal defaults to not-back.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onPickerColorListener != null) {
                    onPickerColorListener.pickerColorListener(isBack, isPicker, color, isStraw);
                }
                isBack = false;
                isPicker = false;
                isStraw = false;
            }
        });
    }

    public void show(View v) {
        if (!isShowing()) {
            showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.straw_btn, R.id.ok_btn, R.id.close_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
            case R.id.close_btn:
                isBack = true;
                isStraw = false;
                // isStraw is cleared explicitly here, so a cancel reaches the listener as isBack
                // true and isStraw false.
                dismiss();
                break;
            case R.id.straw_btn:
                // dismiss runs the dismiss listener first, which reports true, false, color, true
                // and resets the flags. Only after that does onStrawClick fire.
                isBack = true;
                isStraw = true;
                dismiss();
                if (onStrawClickListener != null) {
                    onStrawClickListener.onStrawClick();
                }
                break;
            // A colour other than -1 sets only isPicker. isBack is still false from the last
            // reset, so the listener gets false, true, color, false.
            case R.id.ok_btn:
                if (color != -1)
                    isPicker = true;
                else {
                    isBack = true;
                    isStraw = false;
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnPickerColorListener(OnPickerColorListener onPickerColorListener) {
        this.onPickerColorListener = onPickerColorListener;
    }

    private String colorHex(int color) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Each channel becomes two uppercase hex digits in the order alpha, red, green, blue. For
        // example, 0x80 alpha with pure blue gives "0x800000FF".
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", a, r, g, b);
    }

    public void setOnStrawClickListener(OnStrawClickListener onStrawClickListener) {
        this.onStrawClickListener = onStrawClickListener;
    }

    /**
     * This callback runs after the straw button has closed the popup and after the picker listener
     * has received isStraw set to true.
     */
    public interface OnStrawClickListener {
        void onStrawClick();
    }
}
