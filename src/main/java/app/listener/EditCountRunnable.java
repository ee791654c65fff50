package app.listener;

import com.milevio.norberen.activity.NoteEditActivity;

import reflection.support.Intrinsics;

public final class EditCountRunnable implements Runnable {
    public final NoteEditActivity activity;

    public EditCountRunnable(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void run() {
        NoteEditActivity noteEditActivity = this.activity;
        int i = NoteEditActivity.placeholderInt;
        Intrinsics.g(noteEditActivity, "this$0");
        noteEditActivity.getBinding().editText.setCurrentCount(noteEditActivity.currentPage);
    }
}
