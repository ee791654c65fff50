/*
 * Applies a color confirmed in the pen color panel. The color goes to the front of the adapter's
 * recent list, which is capped at 20 entries, and it becomes the selected entry. The list is then
 * saved as JSON under "draw_color", and the popup's color cards, its defaultPenColor and the
 * "default_pen_color" preference all take the new color.
 */
package app.dialog;

import android.graphics.Color;

import com.milevio.norberen.adapter.DrawColorPickerAdapter;
import com.milevio.norberen.bean.ColorBean;
import com.google.gson.Gson;

import app.callback.ColorChangeListener;
import app.utils.PreferenceStore;

/**
 * 画笔颜色面板中的颜色更新回调
 */
public class ColorSelectionListener implements ColorChangeListener {
    public final DrawMenuPopup host;

    public ColorSelectionListener(DrawMenuPopup host) {
        this.host = host;
    }

    @Override
    public void onColorChanged(boolean isChanging, boolean isConfirmed, int color, boolean isHASAlpha) {
        // Calls with isConfirmed false change nothing, and isChanging and isHASAlpha are never
        // read.
        if (isConfirmed) {
            host.colorAdapter.colors.add(0, color);
            // Only one entry is dropped per add: a list of 20 grows to 21, and the oldest color at
            // index 20 is removed.
            if (host.colorAdapter.colors.size() > 20) {
                host.colorAdapter.colors.remove(host.colorAdapter.colors.size() - 1);
            }
            DrawColorPickerAdapter colorAdapter = host.colorAdapter;
            colorAdapter.selectedPosition = 0;
            colorAdapter.notifyDataSetChanged();
            PreferenceStore.putString(host.context, "draw_color", new Gson().toJson(new ColorBean(host.colorAdapter.colors)));
            host.binding.selectedColorCard.setCardBackgroundColor(color);
            host.binding.penColorCard.setCardBackgroundColor(color);
            // White gets a light grey border and every other color gets a white one.
            if (color == Color.parseColor("#FFFFFF")) {
                host.binding.penColorBorder.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
            } else {
                host.binding.penColorBorder.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            host.defaultPenColor = color;
            PreferenceStore.putInt(host.context, "default_pen_color", color);
        }
    }
}
