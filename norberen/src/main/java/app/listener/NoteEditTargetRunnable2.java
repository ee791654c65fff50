/*
 * Runs a redo on the EditHistory it was built with, so redo can be handed around as a Runnable.
 */
package app.listener;

import app.depend.EditHistory;

public final class NoteEditTargetRunnable2 implements Runnable {
    public final EditHistory history;

    public NoteEditTargetRunnable2(EditHistory history) {
        this.history = history;
    }

    @Override
    public final void run() {
        EditHistory history = this.history;
        history.redo();
    }
}
