package com.milevio.norberen.widget;

import a6.d_2;
import a6.e_2;
import a6.f_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b6.b_2;
import b6.c_2;

import com.milevio.norberen.R;

/**
 * Header that only inflates layout_personal_header. Every d_2 callback does nothing, f() reports
 * false and a() returns 0 regardless of success.
 */
public class PersonalHeader extends FrameLayout implements d_2 {
    public PersonalHeader(Context context) {
        super(context);

        // attachToRoot is true, so the layout becomes a child of this view, which is the view
        // getView() hands out.
        LayoutInflater.from(context).inflate(R.layout.layout_personal_header, this, true);
    }

    public PersonalHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_personal_header, this, true);
    }

    @Override
    public void g(@NonNull f_2 layout, @NonNull b_2 oldState, @NonNull b_2 newState) { }

    @Override
    public void h(@NonNull f_2 layout, int height, int maxDragHeight) { }

    @Override
    public void i(@NonNull e_2 kernel, int height, int maxDragHeight) { }

    @Override
    public void c(float percent, int offset, int height) { }

    @Override
    public void d(@NonNull f_2 layout, int value2, int value1) { }

    @Override
    public void e(boolean isDragging, float percent, int offset, int value2, int value1) { }

    @Override
    public boolean f() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public int a(@NonNull f_2 refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public c_2 getSpinnerStyle() {
        return c_2.d;//不能null
    }
}
