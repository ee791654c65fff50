/*
 * Watches the sync flag and refreshes the home list when a sync is over.
 */
package home;

import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A finished sync ends the pull-to-refresh and shows the list again.
 */
public final class SyncObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final MainActivity activity;

    public SyncObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean syncing) {
        // Both false and null count as finished; only true, a sync still running, is skipped.
        if (!Boolean.TRUE.equals(syncing)) {
            // Stops the pull-to-refresh spinner before the list reloads.
            activity.getBinding().refreshLayout.finishRefresh();
            activity.getViewModel().refreshCurrentFolder();
        }
        return Unit.INSTANCE;
    }
}
