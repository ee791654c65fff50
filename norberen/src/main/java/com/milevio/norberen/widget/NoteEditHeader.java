/*
 * Supplies a SmartRefreshLayout header that shows one line of title text. Both constructors run
 * init(), which inflates layout_note_edit_header into this frame and caches its TextView in
 * titleView, and settext() then writes through that field. The frame itself is handed out as the
 * header view. Because every state and drag callback is empty, the title stays as set while the
 * header is pulled or released.
 */
package com.milevio.norberen.widget;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;

/**
 * Refresh header that only shows a title. All RefreshHeader callbacks do nothing,
 * isSupportHorizontalDrag() and autoOpen() report false and onFinish() returns 0.
 */
public class NoteEditHeader extends FrameLayout implements RefreshHeader {
    /**
     * Null until init() runs from a constructor. It is public, so callers may also style or change
     * it directly.
     */
    public TextView titleView;
    public NoteEditHeader(Context context) {
        super(context);
        init(context);
    }

    public NoteEditHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * Because it is final, a subclass cannot replace it while it runs from the constructors, which
     * happens before a subclass's own fields are set.
     */
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_note_edit_header, this, true);
        // This searches only this frame's inflated children. If layout_note_edit_header has no
        // R.id.textview, the result is null and settext() throws a NullPointerException.
        titleView = findViewById(R.id.textview);
        // setTextSize(float) uses sp, so large screens get a fixed 10 sp title.
        if (NoteApplication.isLargeScreen())titleView.setTextSize(10);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) { }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) { }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    /**
     * Only works after construction, because titleView is assigned in init().
     */
    public void settext(String str) {
        titleView.setText(str);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int value2, int value1) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int value2, int value1) { }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed in place and drawn in front of the content instead of
        // moving with it.
        return SpinnerStyle.FixedFront;//不能null
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
