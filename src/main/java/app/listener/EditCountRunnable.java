/*
 * Runnable that pushes the note editor's current page number into its edit text through
 * setCurrentCount.
 */
package app.listener;

import com.milevio.norberen.activity.NoteEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditCountRunnable implements Runnable {
    public final NoteEditActivity activity;

    public EditCountRunnable(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void run() {
        NoteEditActivity noteEditActivity = this.activity;
        int i = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(noteEditActivity, "this$0");
        // The page is read when the runnable runs, not when it was posted.
        noteEditActivity.getBinding().editText.setCurrentCount(noteEditActivity.currentPage);
    }
}
