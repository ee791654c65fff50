/*
 * Handles a pick from the pen color list of a DrawMenuPopup. It paints the owner's pen and
 * selected-color cards, sets the border card, keeps the color in the owner and writes it through
 * PreferenceStore under "default_pen_color".
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;

import app.utils.PreferenceStore;

import app.callback.ItemClickListener;

public class ColorSelectListener implements ItemClickListener {

    public final DrawMenuPopup owner;

    public ColorSelectListener(DrawMenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View itemView, int action, Object data) {
        // data must be a non-null Integer; a null value throws NullPointerException on unboxing.
        int color = (Integer) data;
        owner.binding.penColorCard.setCardBackgroundColor(color);
        owner.binding.selectedColorCard.setCardBackgroundColor(color);
        // A white pen would match the usual white border, so white gets a light grey border
        // instead.
        if (color == Color.WHITE) {
            owner.binding.penColorBorder.setCardBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            owner.binding.penColorBorder.setCardBackgroundColor(Color.WHITE);
        }
        owner.defaultPenColor = color;
        PreferenceStore.putInt(owner.context, "default_pen_color", color);
    }
}
