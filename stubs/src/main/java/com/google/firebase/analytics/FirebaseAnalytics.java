// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): one
// instance per application that records whether collection is enabled. Nothing is collected or
// sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics sInstance;

    private final Context context;
    private volatile boolean collectionEnabled;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (sInstance == null) {
                    sInstance = new FirebaseAnalytics(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
