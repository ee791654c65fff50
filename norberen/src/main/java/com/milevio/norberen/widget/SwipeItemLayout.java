/*
 * Slides a row's content aside to uncover a menu, and decides from RecyclerView touches which row
 * opens or closes. The listener records each down point and the row under it. On a move past the
 * slop that is more horizontal than vertical, it opens or closes that row and takes over the
 * gesture. It keeps the row it opened, so a later down on another row closes that row first. Every
 * state change goes through setState, which moves the content and notifies the listener only when
 * the state really changes.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose content slides left to show the menu behind it: the first child is the menu,
 * the last the content. OnSwipeItemTouchListener drives the row under the finger.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * This holds the last reported state, so the listener hears only changes; the translation is
     * set apart from it.
     */
    private boolean open;
    private OnSwipeListener onSwipeListener;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The offset is the first child's laid-out width, or 0 with fewer than two children; before
     * layout it is also 0, so open() then leaves the content in place.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        setState(true);
    }

    public void close() {
        setState(false);
    }

    /**
     * The translation is applied on every call, so calling open() again after the menu's width
     * changes re-slides the content; calling open() twice gives only one onSwipe(true).
     */
    private void setState(boolean isOpen) {
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setTranslationX(isOpen ? -menuWidth() : 0);
        }
        if (open != isOpen) {
            open = isOpen;
            if (onSwipeListener != null) {
                onSwipeListener.onSwipe(isOpen);
            }
        }
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public interface OnSwipeListener {
        void onSwipe(boolean isOpen);
    }

    /**
     * Opens the row under a left swipe and closes it under a right swipe; a touch elsewhere
     * closes the row left open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * This is the distance in pixels a finger must move before a move counts as a swipe,
         * scaled for the screen's density.
         */
        private final int touchSlop;
        /**
         * touched is the row under the current gesture's down (null off any row), and opened is
         * the one row this listener left open.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    touched = find(rv.findChildViewUnder(e.getX(), e.getY()));
                    // A down anywhere but on the open row, empty space included, closes it and
                    // intercepts the gesture, so that tap doesn't also reach the item under it.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // For example, with a slop of 16, dx -40 and dy 10 opens the row, while dx -40
                    // and dy 50 leaves the gesture to the list's scrolling.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        if (dx < 0) {
                            touched.open();
                            opened = touched;
                        } else {
                            touched.close();
                            opened = null;
                        }
                        // After intercepting, the rest of the gesture goes to the empty
                        // onTouchEvent, so the row jumps fully open or closed rather than
                        // following the finger.
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        /**
         * This maps a list child to its swipe row: the child itself, or its descendant with id
         * swipe_layout, else null; a null row can't swipe but a down on it still closes the open
         * row.
         */
        private static SwipeItemLayout find(View view) {
            if (view == null) {
                return null;
            }
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            return view.findViewById(com.milevio.norberen.R.id.swipe_layout) instanceof SwipeItemLayout
                    ? (SwipeItemLayout) view.findViewById(com.milevio.norberen.R.id.swipe_layout) : null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
