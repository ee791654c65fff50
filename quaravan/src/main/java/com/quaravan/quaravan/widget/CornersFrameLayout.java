/*
 * A FrameLayout that clips its children to a rounded rectangle in the same way as
 * CornersConstraintLayout. It shares that class's fill helper, so the radii order and layout stay
 * the same. The path is rebuilt each draw, and the clip applies only while the children draw.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout clipped to rounded corners (top-left, top-right, bottom-right, bottom-left).
 */
public class CornersFrameLayout extends FrameLayout {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornersFrameLayout(Context context) {
        super(context);
    }

    public CornersFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Reuses CornersConstraintLayout's package-private helper, so both layouts read the four
        // radii in the same order.
        CornersConstraintLayout.fill(radii, topLeft, topRight, bottomRight, bottomLeft);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // Rebuilt from the current width and height each time, so a resized layout gets correct
        // corners.
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring the canvas removes the clip, so drawing after the children is not clipped.
        canvas.restoreToCount(save);
    }
}
