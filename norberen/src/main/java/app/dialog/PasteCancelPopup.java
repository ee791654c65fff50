/*
 * Small two-button popup that passes its clicks to an ItemClickListener, which the owner assigns
 * after construction. The popup takes no action on either click itself and does not dismiss
 * itself.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupPasteCancelBinding;

import app.callback.ItemClickListener;
import app.utils.DensityUtil;

public class PasteCancelPopup extends PopupWindow {
    public PopupPasteCancelBinding binding;
    /**
     * Read once at construction; when true, the popup uses the smaller size of 102 by 34 dp
     * instead of 120 by 40.
     */
    public boolean compact = NoteApplication.isLargeScreen();
    public ItemClickListener listener;
    public int[] location = new int[2];

    public PasteCancelPopup(Context context) {
        super(context);
        PopupPasteCancelBinding inflate = PopupPasteCancelBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(DensityUtil.dpToPx(context, this.compact ? 102 : 120));
        setHeight(DensityUtil.dpToPx(context, this.compact ? 34 : 40));
        // The paste button reports position 0 and the cancel button position 1, always with a null
        // payload. When no listener is set, a click does nothing.
        this.binding.pasteButton.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 0, null);
            }
        });
        this.binding.cancelButton.setOnClickListener(view -> {
            ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, 1, null);
            }
        });
    }
}
