/*
 * Wraps its children in a rounded card that casts a drop shadow. onSizeChanged builds the rounded
 * clip path from the view bounds and a bitmap that is larger by shadowRadius on every side.
 * redrawShadowBitmap paints the rounded rectangle into that bitmap with a shadow-layer paint.
 * onDraw paints the bitmap shifted up and left by shadowRadius, while dispatchDraw and
 * onDrawForeground clip children and foreground to the path. The colour setters update the paint
 * and repaint the bitmap.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.milevio.norberen.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowLayout extends FrameLayout {
    public int bgColor;
    public Bitmap shadowBitmap;
    public final float cornerRadius;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public int bitmapWidth;
    public int bitmapHeight;
    public int shadowColor;
    public Path path;
    public RectF shadowRectF;
    public RectF bitmapRectF;
    public Paint shadowPaint;
    public Paint bitmapPaint;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, com.quaravan.quaravan.R.styleable.ShadowLayout, defStyleAttr, 0);
        // Styleable indices used here: 0 background colour, 1 corner radius, 2 shadow colour, 3
        // dx, 4 dy, 5 shadow radius.
        int shadowColor = obtainStyledAttributes.getResourceId(2, R.color.color_shadow);
        int bgColor = obtainStyledAttributes.getResourceId(0, R.color.color_card_strong_bg);
        // shadowPaint is still null here, so both setters only store the colour; lines further
        // down copy it into the paint once the paint exists.
        setShadowColor(ContextCompat.getColor(getContext(), shadowColor));
        setBgColor(ContextCompat.getColor(getContext(), bgColor));
        cornerRadius = obtainStyledAttributes.getDimension(1, 0.0f);
        shadowRadius = obtainStyledAttributes.getDimension(5, 0.0f);
        shadowDx = obtainStyledAttributes.getDimension(3, 0.0f);
        shadowDy = obtainStyledAttributes.getDimension(4, 0.0f);
        obtainStyledAttributes.recycle();

        // FrameLayout skips onDraw by default, and the shadow bitmap is painted there.
        setWillNotDraw(false);

        this.path = new Path();
        this.shadowRectF = new RectF();
        this.bitmapRectF = new RectF();
        this.shadowPaint = new Paint();
        this.bitmapPaint = new Paint();

        this.shadowPaint.setColor(this.bgColor);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, this.shadowColor);

        this.bitmapPaint.setAntiAlias(true);
    }

    public final int getBgColor() {
        return bgColor;
    }

    public final int getShadowColor() {
        return shadowColor;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // Children are clipped to the rounded outline, so their corners cannot cover the card's
        // rounded edge.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
        super.onDrawForeground(canvas);
        canvas.restore();
    }

    private void redrawShadowBitmap() {
        if (this.shadowBitmap != null) {
            this.shadowBitmap.eraseColor(Color.TRANSPARENT);
            new Canvas(this.shadowBitmap).drawRoundRect(this.bitmapRectF, this.cornerRadius, this.cornerRadius, this.shadowPaint);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.shadowBitmap != null) {
            // The bitmap is shifted up and left by shadowRadius so its inner rectangle lines up
            // with the view bounds and the shadow falls outside them.
            float f = 0 - shadowRadius;
            canvas.drawBitmap(this.shadowBitmap, f, f, this.bitmapPaint);
            Drawable background = getBackground();
            if (background != null) {
                // The framework draws the background before onDraw, so it is drawn again here to
                // sit above the shadow bitmap.
                background.draw(canvas);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, w = 100, h = 50 and a shadow radius of 8 give a 116 by 66 bitmap, with the
        // card drawn at (8, 8, 108, 58).
        this.bitmapWidth = (int) ((2 * shadowRadius) + w);
        this.bitmapHeight = (int) ((2 * shadowRadius) + h);
        this.shadowRectF.set(0.0f, 0.0f, w, h);
        this.bitmapRectF.set(shadowRadius, shadowRadius, w + shadowRadius, h + shadowRadius);

        this.path.reset();
        Path path = this.path;
        RectF rectF = this.shadowRectF;
        float f = this.cornerRadius;
        path.addRoundRect(rectF, f, f, Path.Direction.CW);

        // Bitmap.createBitmap throws on a zero or negative size, which happens when the view has
        // no size and the radius is zero.
        if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
            Bitmap createBitmap = Bitmap.createBitmap(this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
            this.shadowBitmap = createBitmap;
            redrawShadowBitmap();
        }
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        Paint paint = this.shadowPaint;
        // The null check covers the calls from the constructor that run before the paint is
        // created.
        if (paint != null) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            redrawShadowBitmap();
            invalidate();
        }
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        Paint paint = this.shadowPaint;
        if (paint != null) {
            paint.setColor(bgColor);
            redrawShadowBitmap();
            invalidate();
        }
    }
}
