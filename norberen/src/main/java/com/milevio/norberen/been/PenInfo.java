/*
 * Stores pen settings and builds a new stroke Paint from them each time getPaint is called.
 */
package com.milevio.norberen.been;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class PenInfo {
    // a: alpha, c: color, m: pen mode (0/1 round cap, 2 square cap, 3 dashed red line), s: stroke width
    public int a;
    public int c;
    public int m;
    public int s;

    public Paint getPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(c);
        // Alpha is set after the color, so a replaces whatever alpha c carried.
        paint.setAlpha(a);
        paint.setStrokeWidth(s);
        paint.setAntiAlias(true);
        switch (m) {
            case 0:
                paint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 1:
                paint.setStrokeCap(Paint.Cap.ROUND);
                break;
            case 2:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                break;
            // Mode 3 ignores a, c and s. It draws an opaque, 2-wide dashed line of 10 units on and
            // 5 off, starting at phase 0.
            case 3:
                paint.setAlpha(255);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(2);
                paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
                break;
            // Modes outside 0–3 keep Paint's default butt cap.
            default:
                break;
        }
        return paint;
    }
}
