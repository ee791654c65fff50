/*
 * A LinearLayout that, while a flag is on, takes every touch event from its children and then
 * declines it. With the flag off it behaves as a plain LinearLayout.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

// 自定义Layout用于拦截事件
public class NoteInterceptLayout extends LinearLayout{
    public NoteInterceptLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public NoteInterceptLayout(Context context) {
        super(context);
    }

    public NoteInterceptLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
    	// Intercepting here keeps the gesture away from every child view while the flag is on.
    	if(strawEnable) return true;
        return super.onInterceptTouchEvent(event);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Returning false declines the event, so this layout handles none of it either and the
    	// touch goes back up to its parent.
    	if(strawEnable) return false;
        return super.onTouchEvent(event);
    }    
    
    private boolean strawEnable = false;
    public void setStrawEnable(boolean enable)
    {
    	strawEnable = enable;
    }    
}
