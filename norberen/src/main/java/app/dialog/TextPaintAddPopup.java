/*
 * Three-option popup that reports the chosen option to an ItemClickListener and then dismisses
 * itself. In this respect it differs from PasteCancelPopup and ScreenMenuPopup, which stay open.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupTextPaintAddBinding;

import app.callback.ItemClickListener;
import app.utils.DensityUtil;

public class TextPaintAddPopup extends PopupWindow {
    public PopupTextPaintAddBinding binding;
    /**
     * Set in the constructor from NoteApplication.isLargeScreen(); true picks 179 by 122 dp over
     * 211 by 144.
     */
    public boolean compact;
    public Context context;
    public ItemClickListener listener;

    public TextPaintAddPopup(Context context) {
        super(context);
        this.context = context;
        this.compact = NoteApplication.isLargeScreen();
        this.binding = PopupTextPaintAddBinding.inflate(LayoutInflater.from(context));
        setContentView(this.binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setWidth(DensityUtil.dpToPx(context, this.compact ? 179 : 211));
        setHeight(DensityUtil.dpToPx(context, this.compact ? 122 : 144));
        // The codes are firstFrame 0, thirdFrame 1 and secondFrame 2, each with a null payload.
        // dismiss runs even when no listener is set, so any option closes the popup.
        this.binding.firstFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 0, null);
            }
            dismiss();
        });
        this.binding.thirdFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 1, null);
            }
            dismiss();
        });
        this.binding.secondFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 2, null);
            }
            dismiss();
        });
    }
}
