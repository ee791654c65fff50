/*
 * Makes the text box layout draw only while focused, and on gaining focus brings it in front of
 * its siblings so it overlaps them. On every change it invalidates so the drawing updates
 * immediately.
 */
package app.norberen.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.milevio.norberen.widget.Expired.NoteTextBoxLayout;

public final class TextBoxFocusListener implements View.OnFocusChangeListener {
    public final NoteTextBoxLayout textBoxLayout;

    public TextBoxFocusListener(NoteTextBoxLayout textBoxLayout) {
        this.textBoxLayout = textBoxLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FrameLayout self = textBoxLayout;
        self.setWillNotDraw(!hasFocus);
        if (hasFocus) {
            self.bringToFront();
        }
        self.invalidate();
    }
}
