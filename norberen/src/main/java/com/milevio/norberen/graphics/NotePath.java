/*
 * Extends an Android Path so that each stroke also keeps its start point, pen settings and
 * quadratic segments as plain fields, so the stroke can be rebuilt, moved, copied and compared.
 * noteQuadTo draws a segment and records it. init replays the recorded data onto the Path.
 * noteOffset moves the recorded data and the Path geometry together so the two stay in step.
 */
package com.milevio.norberen.graphics;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class NotePath extends Path {
    public float startX;
    public float startY;
    public PenInfo penInfo;
    /**
     * Each entry is one quadTo segment: (x1, y1) is the control point and (x2, y2) the end point.
     */
    public List<PathPoint> points = new ArrayList<>();

    public NotePath() {
    }

    /**
     * holderPath.penInfo must not be null. The pen settings and points are new objects, so later
     * edits to the copy leave the source untouched.
     */
    public NotePath(NotePath holderPath) {
        super(holderPath);
        this.startX = holderPath.startX;
        this.startY = holderPath.startY;
        this.penInfo = new PenInfo();
        this.penInfo.mode = holderPath.penInfo.mode;
        this.penInfo.strokeWidth = holderPath.penInfo.strokeWidth;
        this.penInfo.alpha = holderPath.penInfo.alpha;
        this.penInfo.color = holderPath.penInfo.color;
        for (PathPoint point : holderPath.points) {
            PathPoint p = new PathPoint();
            p.y1 = point.y1;
            p.y2 = point.y2;
            p.x1 = point.x1;
            p.x2 = point.x2;
            points.add(p);
        }
    }

    @Override
    public void moveTo(float x, float y) {
        super.moveTo(x, y);
        startX = x;
        startY = y;
    }

    /**
     * Shifting only the Path would let a later init redraw the stroke at its old place. For dx =
     * 10, a point with x1 = 5 becomes 15 in both.
     */
    public void noteOffset(float dx, float dy) {
        for (PathPoint point : points) {
            point.x1 += dx;
            point.x2 += dx;
            point.y1 += dy;
            point.y2 += dy;
        }
        startX += dx;
        startY += dy;
        offset(dx, dy);
    }

    // True when, around some point of this path, the given path has points above, below, left and right of it.
    public boolean contains(NotePath path) {
        // Only control points (x1, y1) are tested, and r holds the other path's bounds. For a
        // point at (100, 100), the up box spans x 70..130 from r.top to y 100, and the right box
        // spans y 70..130 from x 70 to r.right. One nearby point can therefore satisfy several
        // directions. An empty list on either side gives false.
        RectF r = new RectF();
        path.computeBounds(r, true);
        for (PathPoint point : points) {
            RectF up = new RectF();
            up.left = point.x1 - 30;
            up.right = point.x1 + 30;
            up.top = r.top;
            up.bottom = point.y1;

            RectF down = new RectF();
            down.left = point.x1 - 30;
            down.right = point.x1 + 30;
            down.top = point.y1 - 30;
            down.bottom = r.bottom;

            RectF left = new RectF();
            left.left = r.left;
            left.right = point.x1 + 30;
            left.top = point.y1 - 30;
            left.bottom = point.y1 + 30;

            RectF right = new RectF();
            right.left = point.x1 - 30;
            right.right = r.right;
            right.top = point.y1 - 30;
            right.bottom = point.y1 + 30;

            boolean leftB = false;
            boolean rightB = false;
            boolean downB = false;
            boolean upB = false;
            for (PathPoint p : path.points) {
                if (!downB) {
                    downB = down.contains(p.x1, p.y1);
                }
                if (!upB) {
                    upB = up.contains(p.x1, p.y1);
                }
                if (!leftB) {
                    leftB = left.contains(p.x1, p.y1);
                }
                if (!rightB) {
                    rightB = right.contains(p.x1, p.y1);
                }
                if (leftB && rightB && upB && downB) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends to whatever the Path already holds, so it fits a path whose geometry is still empty.
     */
    public void init() {
        moveTo(startX, startY);
        for (PathPoint point : points) {
            quadTo(point.x1, point.y1, point.x2, point.y2);
        }
    }

    public PenInfo getPenInfo() {
        return penInfo;
    }

    public void setPenInfo(PenInfo penInfo) {
        this.penInfo = penInfo;
    }

    public void setPoints(List<PathPoint> points) {
        this.points = points;
    }

    public List<PathPoint> getPoints() {
        return points;
    }

    /**
     * Calling quadTo directly would draw without recording, and the segment would be lost on init
     * or in a copy.
     */
    public void noteQuadTo(float x1, float y1, float x2, float y2) {
        quadTo(x1, y1, x2, y2);
        PathPoint point = new PathPoint();
        point.x1 = x1;
        point.x2 = x2;
        point.y1 = y1;
        point.y2 = y2;
        points.add(point);
    }
}
