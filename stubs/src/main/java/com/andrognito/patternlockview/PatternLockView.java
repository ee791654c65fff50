// Stand-in for the andrognito PatternLockView library (com.andrognito.patternlockview, not
// served). NorbeRen names only the view class (layout pre_lock, SetPatternLockActivity's
// preLockView); the members here are the few a screen needs to take a pattern from it or show
// one on it: listeners, the dots hit in order, clear, and a right/wrong mode.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /** View modes for setViewMode / setPattern. */
    public static class PatternViewMode {
        public static final int CORRECT = 0;
        public static final int AUTO_DRAW = 1;
        public static final int WRONG = 2;
    }

    /** One of the nine dots; id = row * 3 + column. */
    public static class Dot {
        private final int row;
        private final int column;

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Dot of(int row, int column) {
            return new Dot(row, column);
        }

        public int getId() {
            return row * SIZE + column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private static final int SIZE = 3;

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[] hit = new boolean[SIZE * SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private int viewMode = PatternViewMode.CORRECT;
    private boolean inputEnabled = true;
    private boolean drawing;
    private float lastX;
    private float lastY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    /** Shows the given dots as drawn, in the given mode. */
    public void setPattern(int mode, List<Dot> dots) {
        clearDots();
        for (Dot dot : dots) {
            if (!hit[dot.getId()]) {
                hit[dot.getId()] = true;
                pattern.add(dot);
            }
        }
        setViewMode(mode);
    }

    public void clearPattern() {
        clearDots();
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener l : listeners) l.onCleared();
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
    }

    private void clearDots() {
        pattern.clear();
        for (int i = 0; i < hit.length; i++) hit[i] = false;
        drawing = false;
    }

    private float cellSize() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / (float) SIZE;
    }

    private float centerX(int column) {
        float cell = cellSize();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - cell * SIZE) / 2f;
        return left + cell * (column + 0.5f);
    }

    private float centerY(int row) {
        float cell = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - cell * SIZE) / 2f;
        return top + cell * (row + 0.5f);
    }

    private float hitRadius() {
        return cellSize() * 0.35f;
    }

    private Dot dotAt(float x, float y) {
        float r = hitRadius();
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float dx = x - centerX(column);
                float dy = y - centerY(row);
                if (dx * dx + dy * dy <= r * r) return Dot.of(row, column);
            }
        }
        return null;
    }

    /** Adds every dot the finger crossed on its way from the last point to (x, y). */
    private void trace(float x, float y) {
        float step = Math.max(1f, hitRadius() / 2f);
        float dx = x - lastX;
        float dy = y - lastY;
        int steps = (int) Math.ceil(Math.hypot(dx, dy) / step);
        for (int i = 1; i <= Math.max(1, steps); i++) {
            float t = steps == 0 ? 1f : i / (float) steps;
            Dot dot = dotAt(lastX + dx * t, lastY + dy * t);
            if (dot != null && !hit[dot.getId()]) {
                hit[dot.getId()] = true;
                pattern.add(dot);
                List<Dot> progress = getPattern();
                for (PatternLockViewListener l : listeners) l.onProgress(progress);
            }
        }
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                lastX = event.getX();
                lastY = event.getY();
                for (PatternLockViewListener l : listeners) l.onStarted();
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
                invalidate();
                if (pattern.isEmpty()) {
                    clearPattern();
                } else {
                    List<Dot> done = getPattern();
                    for (PatternLockViewListener l : listeners) l.onComplete(done);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        if (cell <= 0) return;
        int active = viewMode == PatternViewMode.WRONG ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x3D, 0x7F, 0xFF);
        if (!pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                if (i == 0) path.moveTo(centerX(dot.getColumn()), centerY(dot.getRow()));
                else path.lineTo(centerX(dot.getColumn()), centerY(dot.getRow()));
            }
            if (drawing) path.lineTo(lastX, lastY);
            linePaint.setColor(active);
            linePaint.setStrokeWidth(cell * 0.06f);
            canvas.drawPath(path, linePaint);
        }
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean on = hit[row * SIZE + column];
                dotPaint.setColor(on ? active : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), cell * (on ? 0.1f : 0.08f), dotPaint);
            }
        }
    }
}
