package com.milevio.norberen.graphics;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.google.gson.annotations.SerializedName;
import com.milevio.norberen.NoteApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PenInfo {
    // Saved notes keep the one-letter JSON keys m, s, c and a.
    @SerializedName("m")
    public int mode; // pen mode
    @SerializedName("s")
    public int strokeWidth; // stroke width in dp
    @SerializedName("c")
    public int color; // color
    @SerializedName("a")
    public int alpha; // alpha

    /**
     * Copies the same four fields that the NotePath copy constructor copies by hand.
     */
    public PenInfo newPenInfo() {
        PenInfo info = new PenInfo();
        info.strokeWidth = strokeWidth;
        info.mode = mode;
        info.color = color;
        info.alpha = alpha;
        return info;
    }

    /**
     * Builds a new Paint on every call. Mode 3 ignores color, alpha and strokeWidth and draws a 2 px red dashed line
     * at full alpha. Other unlisted modes keep the default cap.
     */
    public Paint getPaint() {
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        // This comes after setColor, so alpha replaces the alpha bits of color.
        mPaint.setAlpha(alpha);
        mPaint.setStrokeWidth(AutoSizeUtils.dp2px(NoteApplication.appContext, strokeWidth));
        mPaint.setAntiAlias(true);
        switch (mode) {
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
