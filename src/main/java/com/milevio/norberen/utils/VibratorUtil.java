package com.milevio.norberen.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
    /** Vibrates for the given milliseconds, if the device has a vibrator. */
    public static void vibrator(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
