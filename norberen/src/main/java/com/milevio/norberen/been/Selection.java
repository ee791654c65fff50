package com.milevio.norberen.been;

/**
 * The rectangle of one drawn selection segment.
 */
public class Selection {
    public int l;
    public int t;
    public int r;
    public int b;

    public Selection(int l, int t, int r, int b) {
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }
}
