// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served): only the
// members NorbeRen calls. A FrameLayout hosting its content child; a downward drag that starts
// while the content is at its top moves the content down (at half the finger's speed), and
// letting go past the trigger distance calls the OnRefreshListener. finishRefresh() moves the
// content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Takes the last child as its content and starts a drag only after the finger has moved down more
 * than the touch slop while that content cannot scroll up. The offset is capped at 150dp, and the
 * refresh triggers at 60dp, where the content stays until finishRefresh. While refreshing or
 * disabled, it neither intercepts nor drags. Unlike the library, no refresh header is drawn in the
 * gap; only the content is shifted.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 60;
    private static final int MAX_DP = 150;
    private static final long ANIMATION_MS = 250L;

    private final int touchSlop;
    private final float triggerDistance;
    private final float maxDistance;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = TRIGGER_DP * density;
        maxDistance = MAX_DP * density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        moveContent(0f, true);
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean contentAtTop() {
        View content = content();
        return content == null || !content.canScrollVertically(-1);
    }

    private void moveContent(float to, boolean animate) {
        offset = to;
        View content = content();
        if (content == null) return;
        if (animate) {
            content.animate().translationY(to).setDuration(ANIMATION_MS).start();
        } else {
            content.animate().cancel();
            content.setTranslationY(to);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || !isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || !isEnabled()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = contentAtTop();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                moveContent(Math.max(0f, Math.min(maxDistance, (ev.getY() - downY) * DRAG_RATE)), false);
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) return false;
                dragging = false;
                if (offset >= triggerDistance && refreshListener != null) {
                    refreshing = true;
                    moveContent(triggerDistance, true);
                    refreshListener.onRefresh(this);
                } else {
                    moveContent(0f, true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                moveContent(0f, true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
