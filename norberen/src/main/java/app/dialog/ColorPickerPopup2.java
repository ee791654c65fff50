/*
 * Popup window around a ColorPickerView with a brightness slider. On large screens it is a fixed
 * 260 by 238 dp box; otherwise it is a full-width sheet 246 dp tall with its own animation style.
 * A ColorChangeForwarder built on this popup is subscribed to the picker's current source and
 * added to its observers, and a DismissForwarder receives the dismissal. The click handler only
 * sets the confirmed, cleared and keepOriginal flags and then dismisses, so the flags record how
 * the popup was closed by the time dismissal runs.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupPickerColorBinding;
import com.milevio.norberen.widget.ColorPicker.BrightnessSliderView;
import com.milevio.norberen.widget.ColorPicker.ColorPickerView;

import app.callback.ColorChangeListener;
import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

public class ColorPickerPopup2 extends PopupWindow implements View.OnClickListener {
    public ColorChangeListener colorListener;
    /**
     * Close-state flags, all false until onClick sets them; keepOriginal is set only when an
     * original colour was given.
     */
    public boolean keepOriginal = false;
    public boolean confirmed = false;
    public boolean cleared = false;
    public int originalColor = -1;
    /** The colour last picked; reported when the popup closes. */
    public int color;
    public PopupPickerColorBinding binding;

    public ColorPickerPopup2(Context context) {
        super(context);
        binding = PopupPickerColorBinding.inflate(LayoutInflater.from(context));
        if (NoteApplication.isLargeScreen()){
            setHeight(DensityUtil.dpToPx(context, 238));
            setWidth(DensityUtil.dpToPx(context,260));
        }else {
            setHeight(DensityUtil.dpToPx(context, 246));
            setWidth(ScreenMetrics.screenWidth);
            setAnimationStyle(2131690219);
        }

        setContentView(binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        ColorPickerView colorPicker = binding.colorPicker;
        colorPicker.brightnessSlider = binding.brightnessSlider;
        // If the inflated layout has no slider, one is created and inserted as the picker's second
        // child, full width (-1 is MATCH_PARENT), using the picker's own slider height and top
        // margin.
        if (colorPicker.brightnessSlider == null) {
            // 布局中没有亮度条时动态添加
            colorPicker.brightnessSlider = new BrightnessSliderView(colorPicker.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, colorPicker.sliderHeight);
            params.topMargin = colorPicker.sliderMargin;
            colorPicker.addView(colorPicker.brightnessSlider, 1, params);
        }
        colorPicker.brightnessSlider.bind(colorPicker.colorSource);
        colorPicker.refreshSliders();
        if (colorPicker.alphaSlider != null) {
            colorPicker.setEnabledAlpha(true);
        }
        // The picker reports a colour only when the finger lifts, not on every move.
        binding.colorPicker.setOnlyUpdateOnTouchEventUp(true);
        ColorChangeForwarder observer = new ColorChangeForwarder(this);
        binding.colorPicker.currentSource.subscribe(observer);
        binding.colorPicker.observers.add(observer);

        this.setOnDismissListener(new DismissForwarder(this));

        binding.label.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.valueText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131230906:
            case 2131230961: {
                confirmed = true;
                cleared = false;
                this.dismiss();
                break;
            }
            case 2131231408: {
                // With an original colour set, this click keeps it instead of confirming; without
                // one (-1), it confirms in the same way as the first two ids.
                if (originalColor != -1) {
                    keepOriginal = true;
                } else {
                    confirmed = true;
                    cleared = false;
                }
                this.dismiss();
                break;
            }
            case 2131231660: {
                // Confirms with cleared set; this is the only path that sets cleared to true.
                confirmed = true;
                cleared = true;
                this.dismiss();
                break;
            }
        }
    }
}
