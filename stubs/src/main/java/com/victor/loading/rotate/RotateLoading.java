// Stand-in for the RotateLoading library (com.victor.loading.rotate, not served): only what
// NorbeRen needs. A view that, once started, draws two arcs turning round its centre until it is
// stopped; stopped, it draws nothing.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Each frame draws two opposite 100° arcs and turns them 10°. attrs are ignored, so it stays white
 * at 3dp, where the library reads its colour and width from attributes.
 */
public class RotateLoading extends View {
    private static final float DEGREES_PER_FRAME = 10f;
    private static final float ARC_SWEEP = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean isStart;
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        isStart = true;
        invalidate();
    }

    public void stop() {
        isStart = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) return;
        float inset = paint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, angle, ARC_SWEEP, false, paint);
        canvas.drawArc(bounds, angle + 180f, ARC_SWEEP, false, paint);
        angle = (angle + DEGREES_PER_FRAME) % 360f;
        postInvalidateOnAnimation();
    }
}
