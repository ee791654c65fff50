/*
 * When the color popup closes, reports its confirmed, keepOriginal, color and cleared fields to
 * colorListener, if one is set.
 */
package app.dialog;

import android.widget.PopupWindow;

import app.callback.ColorChangeListener;

public final class DismissForwarder implements PopupWindow.OnDismissListener {
    public final ColorPickerPopup2 owner;

    public DismissForwarder(ColorPickerPopup2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        ColorPickerPopup2 popup = this.owner;
        ColorChangeListener listener = popup.colorListener;
        if (listener != null) {
            listener.onColorChanged(popup.confirmed, popup.keepOriginal, popup.color, popup.cleared);
        }
        // Both flags are reset even with no listener, so the next dismissal reports false unless
        // they are set again; color is kept.
        popup.confirmed = false;
        popup.cleared = false;
    }
}
