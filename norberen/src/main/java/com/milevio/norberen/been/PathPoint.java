/*
 * Quadratic segment for quadTo: (x1, y1) is the control point and (x2, y2) the end point.
 */
package com.milevio.norberen.been;

public class PathPoint {
    public float x1, x2;
    public float y1, y2;
}
