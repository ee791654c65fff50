/*
 * Packs an activity and a Configuration into a Runnable, so each run calls onConfigurationChanged2
 * with that same stored object.
 */
package app.listener;

import android.content.res.Configuration;

import com.milevio.norberen.activity.BaseActivity;

/**
 * Runs onConfigurationChanged2 later, using the Configuration object that was passed in at
 * construction.
 */
public final class BaseActivityConfigRunnable implements Runnable {
    public final BaseActivity activity;
    public final Configuration newConfig;

    /**
     * Neither argument is checked for null; a null activity only fails, with NullPointerException,
     * once run is called.
     */
    public BaseActivityConfigRunnable(BaseActivity activity, Configuration newConfig) {
        this.activity = activity;
        this.newConfig = newConfig;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        Configuration newConfig = this.newConfig;
        activity.onConfigurationChanged2(newConfig);
    }
}
