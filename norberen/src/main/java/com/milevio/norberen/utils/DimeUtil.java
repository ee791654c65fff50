package com.milevio.norberen.utils;

import android.content.Context;
import android.util.TypedValue;

import app.utils.DensityUtil;

public class DimeUtil {
    /** dp in pixels for the context's screen density. */
    public static int getDpSize(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    /** sp in pixels for the context's font scale and density. */
    public static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Pixels in sp for the context's font scale and density. */
    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
