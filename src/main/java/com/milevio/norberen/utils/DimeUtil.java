package com.milevio.norberen.utils;

import android.content.Context;

import app.utils.DensityUtil;

public class DimeUtil {
    /** dp in pixels for the context's screen density. */
    public static int getDpSize(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
