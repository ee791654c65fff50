/*
 * Holds a palette of ARGB color ints. By default it has six preset colors, parsed from hex strings
 * in a fixed order.
 */
package com.milevio.norberen.been;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorBeen {
    private List<Integer> colors;

    public ColorBeen() {
        colors = new ArrayList<>();
        // parseColor gives fully opaque values for six-digit strings; for example, #ffffff becomes
        // 0xFFFFFFFF.
        colors.add(Color.parseColor("#ff2424"));
        colors.add(Color.parseColor("#92d04f"));
        colors.add(Color.parseColor("#ffc000"));
        colors.add(Color.parseColor("#0071c1"));
        colors.add(Color.parseColor("#ffffff"));
        colors.add(Color.parseColor("#333333"));
    }

    /**
     * Keeps the given list by reference, and a null list is stored as is.
     */
    public ColorBeen(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
