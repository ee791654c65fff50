/*
 * Holds a palette of colour ints. The no-argument constructor fills a new ArrayList with six
 * opaque colours parsed from "#RRGGBB" strings. The other constructor and setColors store the
 * caller's list by reference, and getColors hands that same list back.
 */
package com.milevio.norberen.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorBean {
    private List<Integer> colors;

    public ColorBean(){
        colors = new ArrayList<>();
        colors.add(Color.parseColor("#ff2424"));//RED
        colors.add(Color.parseColor("#92d04f"));//GREEN
        colors.add(Color.parseColor("#ffc000"));//ORANGE
        colors.add(Color.parseColor("#0071c1"));//BLUE
        colors.add(Color.parseColor("#ffffff"));//WHITE
        colors.add(Color.parseColor("#333333"));//DARK GRAY
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public ColorBean(List<Integer> colors) {
        this.colors = colors;
    }
}
