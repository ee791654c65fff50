/*
 * Redraws a text box and copies each new focus state into its interceptConsumed flag.
 */
package app.note.action;

import android.view.View;

import com.milevio.norberen.widget.NoteTextBoxLayout;

public final class TextBoxFocusListener implements View.OnFocusChangeListener {

    public final NoteTextBoxLayout textBoxLayout;

    public TextBoxFocusListener(NoteTextBoxLayout textBoxLayout) {
        this.textBoxLayout = textBoxLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Invalidate only schedules a redraw, so the flag set next is already in place when
        // drawing happens.
        textBoxLayout.invalidate();
        textBoxLayout.interceptConsumed = hasFocus;
    }
}
