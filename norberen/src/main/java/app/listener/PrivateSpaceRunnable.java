package app.listener;

import app.media.LoadablePeriod;
import app.media.Period;

import com.milevio.norberen.activity.PrivateSpaceActivity;

import java.util.Objects;

public final class PrivateSpaceRunnable implements Runnable {
    // Selects which target this runnable acts on
    public final int type;
    public final Object target;

    public PrivateSpaceRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 expects a PrivateSpaceActivity target. Every other type expects a LoadablePeriod,
        // and a mismatch throws ClassCastException.
        switch (type) {
            case 0: {
                PrivateSpaceActivity activity = (PrivateSpaceActivity) this.target;
                activity.resetState();
                return;
            }
            default: {
                LoadablePeriod period = (LoadablePeriod) this.target;
                // A released period gets no continue-loading request. An unreleased one must have
                // a callback, or requireNonNull throws NullPointerException.
                if (!period.released) {
                    Period.Callback callback = period.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinueLoadingRequested(period);
                }
                return;
            }
        }
    }
}
