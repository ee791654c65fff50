/*
 * Provides a SmartRefreshLayout header that only displays the static layout_personal_header. The
 * class keeps no fields: each constructor inflates the layout straight into this frame. getView()
 * returns the frame, so the refresh layout places exactly what was inflated. With every callback
 * empty, the header never changes as it is dragged, released or finished.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.milevio.norberen.R;

/**
 * Header that only inflates layout_personal_header. Every RefreshHeader callback does nothing,
 * isSupportHorizontalDrag() reports false, autoOpen() false and onFinish() returns 0 regardless of success.
 */
public class PersonalHeader extends FrameLayout implements RefreshHeader {
    public PersonalHeader(Context context) {
        super(context);

        // attachToRoot is true, so the layout becomes a child of this view, which is the view
        // getView() hands out.
        LayoutInflater.from(context).inflate(R.layout.layout_personal_header, this, true);
    }

    /**
     * When the view is built from XML, any children written inside its tag are added after the
     * constructor returns. They therefore sit after the inflated layout and draw on top of it.
     */
    public PersonalHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_personal_header, this, true);
    }

    /**
     * Because state changes are ignored, nothing in the header shows when a refresh starts or
     * ends.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) { }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) { }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int value2, int value1) { }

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

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header at a fixed place, drawn in front of the content rather than
        // moving with it.
        return SpinnerStyle.FixedFront;//不能null
    }
}
