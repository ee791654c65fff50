// Stand-in for the SpinKit library (com.github.ybq.android.spinkit, not served): NorbeRen only
// places the view and shows or hides it. While visible it draws a ring of dots whose brightness
// runs round the circle.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class SpinKitView extends View {
    private static final int DOTS = 8;
    private static final long CYCLE_MS = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float dot = size / 10f;
        float ring = size / 2f - dot;
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        for (int i = 0; i < DOTS; i++) {
            double a = 2 * Math.PI * i / DOTS;
            float lag = (phase - i / (float) DOTS + 1f) % 1f;
            paint.setColor(Color.GRAY);
            paint.setAlpha((int) (255 * (1f - lag)));
            canvas.drawCircle(cx + (float) (ring * Math.sin(a)), cy - (float) (ring * Math.cos(a)), dot, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
