/*
 * One quadratic segment: control point (x1, y1), end point (x2, y2).
 */
package com.milevio.norberen.graphics;

public class PathPoint {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
}
