/*
 * Wraps a panel from a view binding with a color swatch, a pair of done buttons and a pair of none
 * buttons. The done buttons report through ColorPickListener. The none buttons take a click
 * listener from the caller. setColor only changes the swatch.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevio.norberen.databinding.ViewStrawBinding;

public class StrawView extends FrameLayout {
    public ViewStrawBinding binding;
    /**
     * May be null; each click checks it before calling.
     */
    public ColorPickListener colorPickListener;

    public interface ColorPickListener {
        void onColorPicked(int color);
    }

    public StrawView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public StrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setBitmap(Bitmap bitmap) {

    }

    public final void init(Context context) {
        binding = ViewStrawBinding.inflate(LayoutInflater.from(context));


        // Both done buttons report the value 0 rather than the color shown in colorView.
        binding.leftDoneBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorPickListener != null) {
                    colorPickListener.onColorPicked(0);
                }
            }
        });
        binding.rightDoneBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorPickListener != null) {
                    colorPickListener.onColorPicked(0);
                }
            }
        });
    }

    /**
     * Changes only the swatch's card background and does not notify the listener.
     */
    public void setColor(int color) {
        binding.colorView.setCardBackgroundColor(color);
    }

    public void setOnColorPickListener(ColorPickListener colorPickListener) {
        this.colorPickListener = colorPickListener;
    }

    /**
     * The same listener goes on both none buttons and replaces any listener set before.
     */
    public void setOnNoneClickListener(OnClickListener clickListener) {
        binding.leftNoneBtn.setOnClickListener(clickListener);
        binding.rightNoneBtn.setOnClickListener(clickListener);
    }
}
