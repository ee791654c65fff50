/*
 * Three-option popup that forwards each click to an ItemClickListener set by its owner. The option
 * number is passed as the position, with a null payload. The popup does not close itself after a
 * click.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupScreenMenuBinding;

import app.callback.ItemClickListener;
import app.utils.DensityUtil;

public class ScreenMenuPopup extends PopupWindow {
    public PopupScreenMenuBinding binding;
    /**
     * Fixed at construction; true selects 150 by 37 dp instead of 175 by 43.
     */
    public boolean compact = NoteApplication.isLargeScreen();
    public ItemClickListener listener;

    public ScreenMenuPopup(Context context) {
        super(context);
        PopupScreenMenuBinding inflate = PopupScreenMenuBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setWidth(DensityUtil.dpToPx(context, this.compact ? 150 : 175));
        setHeight(DensityUtil.dpToPx(context, this.compact ? 37 : 43));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // The position codes run opposite to the frame names: thirdFrame sends 0, secondFrame 1
        // and firstFrame 2. When no listener is set, clicks are ignored.
        this.binding.thirdFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 0, null);
            }
        });
        this.binding.secondFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 1, null);
            }
        });
        this.binding.firstFrame.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 2, null);
            }
        });
    }
}
