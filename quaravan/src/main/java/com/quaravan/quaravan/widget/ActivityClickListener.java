package com.quaravan.quaravan.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through per 500 ms, so a double tap opens a screen once.
 * It passes the click to the wrapped listener, or to onSingleClick when a subclass overrides it.
 */
public class ActivityClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private final View.OnClickListener listener;
    private long lastClickTime;

    public ActivityClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public ActivityClickListener() {
        this(null);
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) return;
        lastClickTime = now;
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
        if (listener != null) listener.onClick(v);
    }
}
