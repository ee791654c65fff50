/*
 * A pen stroke that is both an Android Path for drawing and a plain record of its start point and
 * quadratic segments, so it can be stored as data and rebuilt. noteQuadTo draws each segment and
 * records it. init replays the recorded start and segments onto the Path when only the fields are
 * present. noteOffset moves the data and the geometry together. contains tests whether another
 * stroke surrounds any one of this stroke's points.
 */
package com.milevio.norberen.been;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class NotePath extends Path {
    /**
     * Left null by the no-arg constructor. The copy constructor reads it from the source, so the
     * source must have one.
     */
    public PenInfo penInfo;
    public float startX;
    public float startY;
    public List<PathPoint> points = new ArrayList<>();

    public NotePath() {
    }

    /**
     * Deep copy: the geometry comes through Path's copy constructor, and the pen settings and
     * every point are copied into new objects, so moving the copy leaves the source unchanged.
     */
    public NotePath(NotePath notePath) {
        super(notePath);
        startX = notePath.startX;
        startY = notePath.startY;
        penInfo = new PenInfo();
        penInfo.m = notePath.penInfo.m;
        penInfo.s = notePath.penInfo.s;
        penInfo.a = notePath.penInfo.a;
        penInfo.c = notePath.penInfo.c;

        for (PathPoint pathPoint : notePath.points) {
            PathPoint point = new PathPoint();
            point.y1 = pathPoint.y1;
            point.y2 = pathPoint.y2;
            point.x1 = pathPoint.x1;
            point.x2 = pathPoint.x2;
            points.add(point);
        }
    }

    @Override
    public void moveTo(float x, float y) {
        super.moveTo(x, y);
        startX = x;
        startY = y;
    }

    /**
     * Shifts the recorded points, the start and the native path together. If only the native path
     * moved, a later init would redraw the stroke at its old place.
     */
    public void noteOffset(float dx, float dy) {
        for (PathPoint pathPoint : points) {
            pathPoint.x1 += dx;
            pathPoint.x2 += dx;
            pathPoint.y1 += dy;
            pathPoint.y2 += dy;
        }
        startY += dy;
        startX += dx;
        offset(dx, dy);
    }

    public void noteQuadTo(float x1, float y1, float x2, float y2) {
        quadTo(x1, y1, x2, y2);
        PathPoint point = new PathPoint();
        point.x1 = x1;
        point.x2 = x2;
        point.y1 = y1;
        point.y2 = y2;
        points.add(point);
    }

    /**
     * Existing Path geometry is not cleared, so call this on an empty path or the stroke is drawn
     * twice.
     */
    public void init() {
        moveTo(startX, startY);

        for (PathPoint pathPoint : points) {
            quadTo(pathPoint.x1, pathPoint.y1, pathPoint.x2, pathPoint.y2);
        }
    }

    public PenInfo getPenInfo() {
        return penInfo;
    }

    public void setPenInfo(PenInfo penInfo) {
        this.penInfo = penInfo;
    }

    public List<PathPoint> getPoints() {
        return points;
    }

    public void setPoints(List<PathPoint> points) {
        this.points = points;
    }

    // true if some point of this path has points of the given path above, below, left and right of it
    public boolean contains(NotePath path) {
        // Each test band is 30 units to either side of a point. Only the control coordinates (x1,
        // y1) of both paths are checked.
        float size = 30;
        RectF rectF = new RectF();
        // The other path's exact bounds let each band stretch from the point out to that path's
        // edge.
        path.computeBounds(rectF, true);
        for (PathPoint point : points) {
            RectF top = new RectF();
            top.left = point.x1 - size;
            top.right = point.x1 + size;
            top.top = rectF.top;
            // For a point at (100, 200) and an other-path top of 50, this band covers x 70–130 and
            // y 50–200.
            top.bottom = point.y1;

            RectF bottom = new RectF();
            bottom.left = point.x1 - size;
            bottom.right = point.x1 + size;
            bottom.top = point.y1 - size;
            bottom.bottom = rectF.bottom;

            RectF left = new RectF();
            left.left = rectF.left;
            left.right = point.x1 + size;
            left.top = point.y1 - size;
            left.bottom = point.y1 + size;

            RectF right = new RectF();
            right.left = point.x1 - size;
            right.right = rectF.right;
            right.top = point.y1 - size;
            right.bottom = point.y1 + size;

            // The four flags reset for each point of this path. Each one stays true once any of
            // the other path's points falls in its band. The xT flag is set from the lower band
            // and xB from the upper band.
            boolean leftTrue = false;
            boolean rightTrue = false;
            boolean xT = false;
            boolean xB = false;
            for (PathPoint point2 : path.points) {
                if (!xT) {
                    xT = bottom.contains(point2.x1, point2.y1);
                }
                if (!xB) {
                    xB = top.contains(point2.x1, point2.y1);
                }
                if (!leftTrue) {
                    leftTrue = left.contains(point2.x1, point2.y1);
                }
                if (!rightTrue) {
                    rightTrue = right.contains(point2.x1, point2.y1);
                }
                // Returns as soon as one point has hits in all four bands. If the other path has
                // no points, the result is false.
                if (xT && xB && rightTrue && leftTrue) {
                    return true;
                }
            }
        }
        return false;
    }
}
