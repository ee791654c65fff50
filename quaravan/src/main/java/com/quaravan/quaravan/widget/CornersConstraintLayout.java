/*
 * A ConstraintLayout that clips its children to a rounded rectangle. setCorners stores four radii
 * and invalidates. dispatchDraw rebuilds the path from the current size on every draw and clips
 * only while the children draw. fill is shared with CornersFrameLayout.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout clipped to rounded corners (top-left, top-right, bottom-right, bottom-left).
 */
public class CornersConstraintLayout extends ConstraintLayout {
    /**
     * Eight values, an x and y radius per corner; until setCorners is called they are 0, so the
     * clip is the plain rectangle.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornersConstraintLayout(Context context) {
        super(context);
    }

    public CornersConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static void fill(float[] radii, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner's x and y radius are set equal, giving circular corners: setCorners(16, 16,
        // 0, 0) rounds only the top.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    public void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        fill(radii, topLeft, topRight, bottomRight, bottomLeft);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each draw, so the clip follows size
        // changes.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        // Only the children are clipped: the layout's own background is drawn before dispatchDraw.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring the saved count removes the clip, so later drawing on this canvas is not
        // clipped.
        canvas.restoreToCount(save);
    }
}
