package com.milevio.norberen;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevio.norberen.model.DataBaseUtil;

/**
 * The application: a static holder of the app context and screen facts, and the place that starts
 * what every screen relies on (the note tree load, the file store, WorkManager).
 */
public class NoteApplication extends Application implements androidx.work.Configuration.Provider {

    public static Context appContext;

    public static Context context;

    private static NoteApplication instance;

    private static DataBaseUtil dataBaseUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        app.depend.DependHelper.Companion.load();
    }

    /**
     * The notes database of the SQLite-generation screens, opened on first use.
     */
    public static synchronized DataBaseUtil getDataBaseUtil() {
        if (dataBaseUtil == null) {
            dataBaseUtil = new DataBaseUtil(appContext);
        }
        return dataBaseUtil;
    }

    public static Context getInstance() {
        return instance;
    }

    /**
     * Tablet layouts: values-sw600dp sets the flag.
     */
    public static boolean isLargeScreen() {
        return appContext.getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isLandscape() {
        return appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Called only after the user agreed to the privacy policy.
     */
    public static void initAnalytics() {
        FirebaseAnalytics.getInstance(appContext).setAnalyticsCollectionEnabled(true);
    }

    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
