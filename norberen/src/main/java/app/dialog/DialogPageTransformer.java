/*
 * Animates the pages of NoteShareDialog's ViewPager2. Each page is shifted 40 px per unit of
 * position along the pager's axis and shrinks by up to one fifteenth away from the centre. Pages
 * one step or more away keep a fixed scale and a fixed X correction.
 */
package app.dialog;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.milevio.norberen.dialog.NoteShareDialog;

public final class DialogPageTransformer implements ViewPager2.PageTransformer {
    public final NoteShareDialog dialog;

    @Override
    public final void transformPage(View view, float position) {
        float offset = position * ((float) 40);
        float baseX = 0.0f;
        // Orientation 0 is horizontal. There the shift goes into X and is mirrored for
        // right-to-left layout; otherwise it goes into Y, and X gets only the small correction
        // below.
        if (this.dialog.binding.pager.getOrientation() == 0) {
            baseX = this.dialog.binding.pager.getLayoutDirection() == 1 ? -offset : offset;
        } else {
            view.setTranslationY(offset);
        }
        // Pages beside the current one are shrunk and shifted slightly
        if (position <= -((float) 1)) {
            view.setScaleX(0.93333334f);
            view.setScaleY(0.93333334f);
            view.setTranslationX(baseX + 3.6f);
        } else if (position <= 0.0f) {
            // For example, position -0.3 gives scale 0.98 and an X correction of 0.28. At position
            // -1 this formula reaches 0.9333, the same scale used for far pages.
            float scale = (position / ((float) 15)) + 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(baseX + (0 - position) * 14 / 15.0f);
        } else if (position <= 1.0f) {
            float scale = 1.0f - (position / ((float) 15));
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(baseX + (0 - position) * 14 / 15.0f);
        } else {
            view.setScaleX(0.93333334f);
            view.setScaleY(0.93333334f);
            view.setTranslationX(baseX + 3.6f);
        }
    }

    public DialogPageTransformer(NoteShareDialog noteShareDialog) {
        this.dialog = noteShareDialog;
    }
}
