// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): one
// instance per application that records whether collection is enabled. Nothing is collected or
// sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics sInstance;

    private volatile boolean collectionEnabled;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (sInstance == null) {
                    sInstance = new FirebaseAnalytics();
                }
            }
        }
        return sInstance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Read-back of the recorded flag (the stand-in's only way to show it). */
    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
