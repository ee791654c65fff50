/*
 * A ViewPager that pages by swipe only after setScrollEnable(true). While disabled, it never
 * intercepts touches and consumes the ones it gets without paging.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SynViewPager extends ViewPager {

    /**
     * Starts false, so swiping is off until enabled.
     */
    public boolean Scrollable = false;
    public SynViewPager(@NonNull Context context) {
        super(context);
    }

    public SynViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (Scrollable) return super.onInterceptTouchEvent(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (Scrollable) { return super.onTouchEvent(ev); }
        // Consuming the event keeps it from reaching the parent while paging is off.
        return true;
    }
    /**
     * 设置当前滑动页面是否可以滑动
     * @param SCROLLABLE 可以滑动值为true
     */
    public void setScrollEnable(boolean SCROLLABLE){
        Scrollable = SCROLLABLE;
    }
}
