/*
 * Performs the action picked by type: type 0 casts the target to PrivateSpaceActivity and resets
 * its state, and any other type does nothing.
 */
package app.listener;


import com.milevio.norberen.activity.PrivateSpaceActivity;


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
        switch (type) {
            case 0: {
                // A type 0 target of any other class throws ClassCastException.
                PrivateSpaceActivity activity = (PrivateSpaceActivity) this.target;
                activity.resetState();
                return;
            }
            default: {
                return;
            }
        }
    }
}
