package com.quaravan.quaravan.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the refresh layout's parent: a vertical pull that starts outside the list (e.g. on the
 * title area) is passed on to the refresh layout, so it pulls to refresh too.
 */
public final class ParentTouchListener implements View.OnTouchListener {
    private final QuaraVanRefreshLayout layout;
    private boolean forwarding;

    public ParentTouchListener(QuaraVanRefreshLayout layout) {
        this.layout = layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layout.setDownX(event.getX());
                layout.setDownY(event.getY());
                forwarding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - layout.getDownY();
                if (!forwarding && dy > layout.getTouchSlop() && Math.abs(dy) > Math.abs(event.getX() - layout.getDownX())) {
                    forwarding = true;
                    MotionEvent down = MotionEvent.obtain(event);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    dispatch(down);
                }
                break;
            default:
                break;
        }
        if (forwarding) dispatch(MotionEvent.obtain(event));
        return true;
    }

    private void dispatch(MotionEvent event) {
        event.offsetLocation(-layout.getLeft(), -layout.getTop());
        layout.dispatchTouchEvent(event);
        event.recycle();
    }
}
