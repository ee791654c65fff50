/*
 * Shows a small two-button popup and passes each button click to a caller-set ItemClickListener as
 * an action index with null data: 1 from firstButton and 0 from secondButton. Its size is chosen
 * once from the large-screen flag, and showAtPosition reopens it around a given point.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupCutCopyBinding;

import app.callback.ItemClickListener;

public class CutCopyPopup extends PopupWindow {

    /**
     * Read once when the instance is built; setWidth and setHeight use it only in the constructor,
     * so changing it later does not resize the popup.
     */
    public boolean compact = NoteApplication.isLargeScreen();
    public ItemClickListener listener;
    public PopupCutCopyBinding binding;

    public CutCopyPopup(Context context) {
        super(context);
        binding = PopupCutCopyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        // Example: compact gives 102 by 34 dp, otherwise 120 by 40 dp, each converted to pixels.
        setWidth(DensityUtil.dpToPx(context, compact ? 102 : 120));
        setHeight(DensityUtil.dpToPx(context, compact ? 34 : 40));
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after construction; while
                // it is null, clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(v, 0, null);
                }
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 1, null);
                }
            }
        });
    }

    /**
     * Any open instance is dismissed first, so each call shows the popup again at the new point.
     */
    public void showAtPosition(View parent, float x, float y) {
        if (isShowing()) {
            dismiss();
        }
        // Centers the popup horizontally on x. Example: x 500, width 240: 500 - 120 = 380.
        int xPosition = (int) x - getWidth() / 2;
        if (NoteApplication.isLandscape()) {
            // In landscape the x is shifted right by half the absolute difference of
            // ScreenMetrics.screenHeight and ScreenMetrics.screenWidth.
            xPosition += Math.abs(ScreenMetrics.screenHeight - ScreenMetrics.screenWidth) / 2;
        }
        // Only x is centred; y is used as given for the popup's top edge under top-left gravity.
        showAtLocation(parent, Gravity.LEFT | Gravity.TOP, xPosition, (int) y);
    }
}
