/*
 * On gaining focus, raises the text box above its siblings, then forwards the change to an
 * optional delegate, stores the focus state in interceptConsumed and requests a redraw.
 */
package app.note.action;

import android.view.View;

import com.milevio.norberen.widget.NoteTextBoxLayout;

public final class TextBoxChainFocusListener implements View.OnFocusChangeListener {

    public final NoteTextBoxLayout textBoxLayout;

    public final View.OnFocusChangeListener delegate;

    public TextBoxChainFocusListener(NoteTextBoxLayout textBoxLayout,
                                     View.OnFocusChangeListener delegate) {
        this.textBoxLayout = textBoxLayout;
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // This runs before the delegate, so the delegate sees the box already raised.
            textBoxLayout.bringToFront();
        }

        if (delegate != null) {
            delegate.onFocusChange(view, hasFocus);
        }

        textBoxLayout.getHeight();
        textBoxLayout.getTranslationY();
        // The flag tracks focus: true while focused, false after focus is lost.
        textBoxLayout.interceptConsumed = hasFocus;
        textBoxLayout.invalidate();
    }
}
