package com.milevio.norberen.widget;

import a6.d_2;
import a6.e_2;
import a6.f_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b6.b_2;
import b6.c_2;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;

/**
 * Refresh header that only shows a title. All d_2 callbacks do nothing, f() reports false and a()
 * returns 0.
 */
public class NoteEditHeader extends FrameLayout implements d_2 {
    public TextView titleView;
    public NoteEditHeader(Context context) {
        super(context);
        init(context);
    }

    public NoteEditHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_note_edit_header, this, true);
        titleView = findViewById(R.id.textview);
        // setTextSize(float) uses sp, so large screens get a fixed 10 sp title.
        if (NoteApplication.isLargeScreen())titleView.setTextSize(10);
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
    public int a(@NonNull f_2 layout, boolean success) {
        return 0;
    }

    /**
     * Only works after construction, because titleView is assigned in init().
     */
    public void settext(String str) {
        titleView.setText(str);
    }

    @Override
    public void d(@NonNull f_2 layout, int value2, int value1) {

    }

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

    @NonNull
    @Override
    public c_2 getSpinnerStyle() {
        return c_2.d;//不能null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
