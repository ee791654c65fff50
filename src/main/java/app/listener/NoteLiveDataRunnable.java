/*
 * Runnable that subscribes the note editor to ConfigCache's observable for its noteId, delivering
 * changes to a new NoteDataObserver with the activity as lifecycle owner.
 */
package app.listener;

import app.depend.ConfigCache;
import com.milevio.norberen.activity.NoteEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoteLiveDataRunnable implements Runnable {
    public final NoteEditActivity activity;

    public NoteLiveDataRunnable(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void run() {
        NoteEditActivity noteEditActivity = this.activity;
        int i = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(noteEditActivity, "this$0");
        ConfigCache.Companion companion = ConfigCache.Companion;
        // Each run registers another observer, so running it twice delivers every change twice.
        companion.getInstance().observeNote(noteEditActivity.noteId).observe(noteEditActivity, new NoteDataObserver(noteEditActivity));
    }
}
