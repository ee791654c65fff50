/*
 * Carries a single integer image resource value and has no behavior.
 */
package com.milevio.norberen.been;

public class DataBean {
    public int imageRes;
}
