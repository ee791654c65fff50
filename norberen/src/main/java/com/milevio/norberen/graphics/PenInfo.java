package com.milevio.norberen.graphics;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.milevio.norberen.NoteApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PenInfo {
    public int m; // pen mode
    public int s; // stroke width in dp
    public int c; // color
    public int a; // alpha

    /**
     * Copies the same four fields that the NotePath copy constructor copies by hand.
     */
    public PenInfo newPenInfo() {
        PenInfo info = new PenInfo();
        info.s = s;
        info.m = m;
        info.c = c;
        info.a = a;
        return info;
    }

    /**
     * Builds a new Paint on every call. Mode 3 ignores c, a and s and draws a 2 px red dashed line
     * at full alpha. Other unlisted modes keep the default cap.
     */
    public Paint getPaint() {
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(c);
        // This comes after setColor, so a replaces the alpha bits of c.
        mPaint.setAlpha(a);
        mPaint.setStrokeWidth(AutoSizeUtils.dp2px(NoteApplication.appContext, s));
        mPaint.setAntiAlias(true);
        switch (m) {
            case 0:
            case 1:
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 2:
                mPaint.setStrokeCap(Paint.Cap.SQUARE);
                break;
            case 5:
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 3:
                mPaint.setAlpha(255);
                mPaint.setColor(Color.RED);
                mPaint.setStrokeWidth(2);
                mPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
                break;
        }
        return mPaint;
    }
}
