/*
 * Hands the note frame layout to the draw menu as its listener; only the layout reference is kept,
 * and no listener method is overridden here.
 */
package app.norberen.listener;

import com.milevio.norberen.widget.Expired.NoteFrameLayout2;

import app.dialog.DrawMenuPopup;

public final class NoteFrameCallback implements DrawMenuPopup.DrawMenuListener {
    public final NoteFrameLayout2 layout;

    public NoteFrameCallback(NoteFrameLayout2 layout) {
        this.layout = layout;
    }
}
