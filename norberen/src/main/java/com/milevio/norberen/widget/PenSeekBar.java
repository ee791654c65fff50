/*
 * Draws a horizontal slider: a rounded bar shaded from transparent to a chosen color, with a
 * bitmap thumb at progressX over a backing track view. A touch near the thumb starts a drag. Each
 * move clamps progressX to 0..maxWidth - thumbWidth and reports a whole percent to the listener.
 * setBackgroundAlpha places the thumb from a 0..100 value. maxWidth is read from the first layout
 * dimension in the attributes and stays 0 when the view is built from code.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.milevio.norberen.R;

import app.utils.LogUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PenSeekBar extends FrameLayout {
    public View v;

    public Paint paint;

    /**
     * Clamping and the gradient use maxWidth, while the reported percent divides by getWidth(), so
     * the two agree only when they match.
     */
    public int maxWidth;
    public int thumbWidth;
    /**
     * Left edge of the thumb in pixels.
     */
    public float progressX = 0;
    /**
     * Set only by a DOWN near the thumb and cleared by UP or CANCEL. MOVE events are ignored while
     * it is false.
     */
    public boolean onProgress = false;

    public int[] gradientColors;
    public LinearGradient gradient;

    public Bitmap thumbBitmap;
    public ProgressListener progressListener;

    public interface ProgressListener {
        void onProgressChanged(int rate);
    }

    public PenSeekBar(Context context) {
        super(context);
        init(context);
    }

    public PenSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.album, 0, 0);
        try {
            maxWidth = a.getLayoutDimension(0, -1);
            a.getLayoutDimension(1, -2);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
        init(context);
    }

    public PenSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.album, defStyleAttr, 0);
        try {
            maxWidth = a.getLayoutDimension(0, -1);
            a.getLayoutDimension(1, -2);
        } finally {
            a.recycle();
        }
        init(context);
    }

    /**
     * The constructors read maxWidth before calling this, because the gradient and the starting
     * position use it. gradientColors must exist before setColor writes its second entry.
     */
    public final void init(Context context) {
        thumbWidth = AutoSizeUtils.dp2px(context, 12);

        v = new View(context);
        addView(v);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = AutoSizeUtils.dp2px(context, 16);
        lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 3);
        lp.leftMargin = AutoSizeUtils.dp2px(getContext(), 3);
        lp.gravity = Gravity.CENTER_VERTICAL;
        v.setLayoutParams(lp);
        v.setBackgroundResource(R.drawable.progress_bar_random_back);

        gradientColors = new int[]{Color.TRANSPARENT, Color.GREEN};
        setColor(Color.WHITE);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // A FrameLayout skips its own draw pass otherwise, and onDrawForeground would not run.
        setWillNotDraw(false);

        // The thumb starts at the right end.
        progressX = maxWidth - thumbWidth;

        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.pen_progress_thumb);
        // Crops the thumb from the top-left corner to at most 12 by 26 dp.
        thumbBitmap = Bitmap.createBitmap(bm, 0, 0, Math.min(AutoSizeUtils.dp2px(context, 12), bm.getWidth()),
                Math.min(AutoSizeUtils.dp2px(context, 26), bm.getHeight()));
    }

    /**
     * 设置背景进度
     */

    public void setBackgroundAlpha(int progress) {
        // The integer product is divided by 100 before the float subtraction. With maxWidth 300
        // and thumbWidth 36, 50 gives 150 - 36 = 114, and 5 gives 15 - 36 = -21, which clamps to
        // 0.
        progressX = progress * maxWidth / 100 - thumbWidth;
        if (progressX < 0) {
            progressX = 0;
        } else if (progressX > maxWidth - thumbWidth) {
            progressX = maxWidth - thumbWidth;
        }
        invalidate();
    }

    public void setBgResources(int id) {
        v.setBackgroundResource(id);
    }

    public void setColor(int color) {
        gradientColors[1] = color;
        float[] positions = new float[]{0, 1};
        // Runs diagonally from (0, 0) to half of maxWidth, and MIRROR reverses the colors beyond
        // that.
        gradient = new LinearGradient(0, 0, maxWidth / 2, maxWidth / 2, gradientColors, positions, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        gradient.setLocalMatrix(matrix);
        invalidate();
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        paint.setShader(gradient);
        paint.setStrokeWidth(height - AutoSizeUtils.dp2px(getContext(), 5) * 2);
        // Inset 3 dp sideways and 5 dp vertically, with a 10 px corner radius.
        canvas.drawRoundRect(AutoSizeUtils.dp2px(getContext(), 3), AutoSizeUtils.dp2px(getContext(), 5),
                width - AutoSizeUtils.dp2px(getContext(), 3), height - AutoSizeUtils.dp2px(getContext(), 5),
                10, 10, paint);
        // The paint is shared across draws, so the shader set above is removed before the thumb is
        // drawn.
        paint.setShader(null);
        canvas.drawBitmap(thumbBitmap, progressX, 0, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Grabs only within 60 px of progressX + 20, so with progressX 100 a touch must fall
            // between x 60 and 180. The thumb then jumps to the touch.
            if (Math.abs(progressX + 20 - event.getX()) < 60) {
                onProgress = true;
                progressX = event.getX();
                if (progressX < 0) {
                    progressX = 0;
                } else if (progressX > maxWidth - thumbWidth) {
                    progressX = maxWidth - thumbWidth;
                }
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (onProgress) {
                progressX = event.getX();
                if (progressX < 0) {
                    progressX = 0;
                } else if (progressX > maxWidth - thumbWidth) {
                    progressX = maxWidth - thumbWidth;
                }
                if (progressListener != null) {
                    // With progressX 114, thumbWidth 36 and width 300 this gives 50. A result of 5
                    // is sent as 0.
                    int i = (int) ((progressX + thumbWidth) / getWidth() * 100);
                    if (i == 5) i = 0;
                    progressListener.onProgressChanged(i);
                }
                LogUtil.INSTANCE.logMessage("progress", String.valueOf((int) ((progressX + thumbWidth) / getWidth() * 100)));
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onProgress) {
                // The final position is not reported. The listener keeps the value from the last
                // MOVE.
                progressX = event.getX();
                onProgress = false;
                if (progressX < 0) {
                    progressX = 0;
                } else if (progressX > maxWidth - thumbWidth) {
                    progressX = maxWidth - thumbWidth;
                }
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            onProgress = false;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        super.onTouchEvent(event);
        return true;
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
