/*
 * Sets up process-wide state when the app starts and tears the process down when the system locale
 * changes. onCreate publishes the application as a static context, registers activity lifecycle
 * callbacks, and gives the update helper a download folder under the cache directory, a listener
 * and a context. It then runs two further initializers and registers LocaleChangeReceiver. That
 * receiver walks ActivityStack.activities, finishing each screen, then exits.
 */
package com.quaravan.quaravan;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quaravan.quaravan.ui.note.NoteActivity;
import com.xuexiang.xupdate.entity.UpdateError;

import helper.ActivityCallbacks;
import helper.ActivityStack;
import helper.UpdateListener;

import update.UpdateHelper;

import java.io.File;

public final class QuaraVanApplication extends Application {

    public static final SharedLock lock = new SharedLock();
    public static Context instance;

    public static final class SharedLock {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Stored statically so code without its own Context can reach the application; it stays
        // null until onCreate runs.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        final UpdateHelper inst = UpdateHelper.getInstance();
        final File file = new File(getCacheDir(), "downloadCache");
        // Creates the downloadCache folder, and any missing parents, only when it is absent.
        if (!file.exists()) file.mkdirs();
        String absolutePath = file.getAbsolutePath();
        inst.downloadPath = absolutePath;
        inst.listener = new UpdateListener();
        inst.context = this;
        UpdateError.init(this);
        AppInitializer.init(this);

        // Registered on the application context, so the receiver hears this broadcast for as long
        // as the process lives.
        registerReceiver(new LocaleChangeReceiver(), new IntentFilter("android.intent.action.LOCALE_CHANGED"));
    }

    // Closes all screens and ends the process when the system language changes.
    public static final class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            for (final Activity activity : ActivityStack.activities) {
                // NoteActivity screens close through their own finishActivity instead of the plain
                // finish call.
                if (activity instanceof NoteActivity) ((NoteActivity) activity).finishActivity();
                else activity.finish();
            }
            // Ends the process with status 0 once every tracked activity has been asked to finish.
            Runtime.getRuntime().exit(0);
        }
    }
}
