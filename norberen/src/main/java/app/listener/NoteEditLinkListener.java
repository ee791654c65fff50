/*
 * Holds a NoteEditActivity reference and serves as a UrlEditDialog.EditorHost, declaring no
 * methods of its own.
 */
package app.listener;

import app.dialog.UrlEditDialog;

import com.milevio.norberen.activity.NoteEditActivity;

public final class NoteEditLinkListener implements UrlEditDialog.EditorHost {
    public final NoteEditActivity activity;

    public NoteEditLinkListener(NoteEditActivity activity) {
        this.activity = activity;
    }
}
