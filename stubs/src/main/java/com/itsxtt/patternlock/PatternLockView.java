// Stand-in for the itsxtt pattern-lock library (com.itsxtt.patternlock, not served): only the
// members NorbeRen calls. A 3x3 grid of dots (ids 0-8, row by row) that the finger joins; the
// listener gets the ids in the order they were hit, and the answer of onComplete shows the drawn
// pattern as right or wrong until the next touch or a short delay.
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {

    public interface OnPatternListener {
        void onStarted();

        void onProgress(ArrayList<Integer> ids);

        /** Returns whether the pattern is accepted; false shows it as wrong. */
        boolean onComplete(ArrayList<Integer> ids);
    }

    private static final int SIZE = 3;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_RIGHT = 1;
    private static final int STATE_WRONG = 2;
    private static final long RESULT_SHOWN_MS = 1000L;

    private final ArrayList<Integer> selected = new ArrayList<>();
    private final boolean[] hit = new boolean[SIZE * SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    private OnPatternListener listener;
    private int state = STATE_NORMAL;
    private float lastX;
    private float lastY;
    private boolean drawing;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private void clearPattern() {
        removeCallbacks(clearRunnable);
        selected.clear();
        for (int i = 0; i < hit.length; i++) hit[i] = false;
        state = STATE_NORMAL;
        drawing = false;
        invalidate();
    }

    private float cellSize() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / (float) SIZE;
    }

    private float centerX(int id) {
        float cell = cellSize();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - cell * SIZE) / 2f;
        return left + cell * (id % SIZE + 0.5f);
    }

    private float centerY(int id) {
        float cell = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell * SIZE) / 2f;
        return top + cell * (id / SIZE + 0.5f);
    }

    /** Radius within which the finger hits a dot. */
    private float hitRadius() {
        return cellSize() * 0.35f;
    }

    private int dotAt(float x, float y) {
        float r = hitRadius();
        for (int id = 0; id < SIZE * SIZE; id++) {
            float dx = x - centerX(id);
            float dy = y - centerY(id);
            if (dx * dx + dy * dy <= r * r) return id;
        }
        return -1;
    }

    /** Adds every dot the finger crossed on its way from the last point to (x, y). */
    private void trace(float x, float y) {
        float step = Math.max(1f, hitRadius() / 2f);
        float dx = x - lastX;
        float dy = y - lastY;
        int steps = (int) Math.ceil(Math.hypot(dx, dy) / step);
        for (int i = 1; i <= Math.max(1, steps); i++) {
            float t = steps == 0 ? 1f : i / (float) steps;
            int id = dotAt(lastX + dx * t, lastY + dy * t);
            if (id >= 0 && !hit[id]) {
                hit[id] = true;
                selected.add(id);
                if (listener != null) listener.onProgress(new ArrayList<>(selected));
            }
        }
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                lastX = event.getX();
                lastY = event.getY();
                if (listener != null) listener.onStarted();
                trace(lastX, lastY);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) return false;
                for (int h = 0; h < event.getHistorySize(); h++) {
                    trace(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                trace(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) return false;
                trace(event.getX(), event.getY());
                drawing = false;
                if (selected.isEmpty()) {
                    clearPattern();
                    return true;
                }
                boolean accepted = listener == null || listener.onComplete(new ArrayList<>(selected));
                state = accepted ? STATE_RIGHT : STATE_WRONG;
                invalidate();
                removeCallbacks(clearRunnable);
                postDelayed(clearRunnable, RESULT_SHOWN_MS);
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    private int activeColor() {
        if (state == STATE_WRONG) return Color.rgb(0xE5, 0x39, 0x35);
        if (state == STATE_RIGHT) return Color.rgb(0x43, 0xA0, 0x47);
        return Color.rgb(0x3D, 0x7F, 0xFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        if (cell <= 0) return;
        int active = activeColor();
        if (!selected.isEmpty()) {
            path.reset();
            for (int i = 0; i < selected.size(); i++) {
                int id = selected.get(i);
                if (i == 0) path.moveTo(centerX(id), centerY(id));
                else path.lineTo(centerX(id), centerY(id));
            }
            if (drawing) path.lineTo(lastX, lastY);
            linePaint.setColor(active);
            linePaint.setStrokeWidth(cell * 0.06f);
            canvas.drawPath(path, linePaint);
        }
        for (int id = 0; id < SIZE * SIZE; id++) {
            if (hit[id]) {
                dotPaint.setColor(active);
                dotPaint.setAlpha(60);
                canvas.drawCircle(centerX(id), centerY(id), hitRadius(), dotPaint);
                dotPaint.setAlpha(255);
                canvas.drawCircle(centerX(id), centerY(id), cell * 0.1f, dotPaint);
            } else {
                dotPaint.setColor(Color.GRAY);
                canvas.drawCircle(centerX(id), centerY(id), cell * 0.08f, dotPaint);
            }
        }
    }
}
