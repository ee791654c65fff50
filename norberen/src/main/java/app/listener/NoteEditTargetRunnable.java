/*
 * Runs an undo on the EditHistory it was built with, so undo can be handed around as a Runnable.
 */
package app.listener;

import app.depend.EditHistory;

public final class NoteEditTargetRunnable implements Runnable {
    public final EditHistory history;

    public NoteEditTargetRunnable(EditHistory history) {
        this.history = history;
    }

    @Override
    public final void run() {
        EditHistory history = this.history;
        history.undo();
    }
}
