/*
 * Tints the owning popup's card with each color the picker reports, shows it as ARGB hex, and
 * stores it in the popup's color field, which DismissForwarder later reports.
 */
package app.dialog;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Locale;

import com.milevio.norberen.widget.ColorPicker.ColorPickerListener;

public final class ColorChangeForwarder implements ColorPickerListener {
    public final ColorPickerPopup2 owner;

    public ColorChangeForwarder(ColorPickerPopup2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(int color, boolean fromUser, boolean isFinished) {
        ColorPickerPopup2 popup = this.owner;
        popup.binding.card.setCardBackgroundColor(color);
        TextView valueText = popup.binding.valueText;
        // Each channel is 0 to 255, so %02X always gives exactly two hex digits and the text is
        // always ten characters.
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // 以 ARGB 十六进制显示当前颜色
        valueText.setText(String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", Integer.valueOf(alpha), Integer.valueOf(red),
                Integer.valueOf(green), Integer.valueOf(blue)));
        // Stored on every call, including intermediate drags, whatever fromUser and isFinished
        // say.
        popup.color = color;
    }
}
