/*
 * Gives a FrameLayout a new BitmapDrawable with no bitmap, replacing its previous background.
 */
package app.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

public final class PopupBackgrounds {
    public static void resetBackground(FrameLayout frameLayout) {
        frameLayout.setBackground(new BitmapDrawable());
    }
}
