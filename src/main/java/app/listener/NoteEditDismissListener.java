/*
 * Clears the note editor's isDialogShowing flag whenever the dialog this listener is registered on
 * is dismissed, however it was closed.
 */
package app.listener;

import android.content.DialogInterface;

import com.milevio.norberen.activity.NoteEditActivity;

public final class NoteEditDismissListener implements DialogInterface.OnDismissListener {
    public final NoteEditActivity activity;

    public NoteEditDismissListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NoteEditActivity activity = this.activity;
        activity.isDialogShowing = false;
    }
}
