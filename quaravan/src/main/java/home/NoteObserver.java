/*
 * Takes the id of a changed note but does not use it; each change makes the home screen reload the
 * whole folder it is showing.
 */
package home;

import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** any change in the note store shows the list again */
public final class NoteObserver extends Lambda<Unit> implements Function1<String, Unit> {
    private final MainActivity activity;

    public NoteObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String changedId) {
        activity.getViewModel().refreshCurrentFolder();
        return Unit.INSTANCE;
    }
}
