/*
 * Switches drawing of the wrapped image layout with focus. Gaining focus lets it draw and losing
 * focus makes it skip its own drawing, then invalidate redraws it so the change shows at once.
 */
package app.norberen.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.milevio.norberen.widget.Expired.NoteImageLayout;

public final class ImageLayoutFocusListener implements View.OnFocusChangeListener {
    public final NoteImageLayout imageLayout;

    public ImageLayoutFocusListener(NoteImageLayout imageLayout) {
        this.imageLayout = imageLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LinearLayout self = imageLayout;
        self.setWillNotDraw(!hasFocus);
        self.invalidate();
    }
}
