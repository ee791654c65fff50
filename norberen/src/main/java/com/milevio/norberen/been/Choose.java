/*
 * Holds a touch position and a text index. It tests whether a touch lands near that position, and
 * it pairs with a second instance to give an ordered index range.
 */
package com.milevio.norberen.been;

//勾选
public class Choose {
    public int chooseX;
    public int chooseY;
    public int selection = -1;
    public boolean isChoose = false;

    public boolean isClick(float x, float y) {
        // Both bounds are exclusive and the hit area is not square: it reaches 80 units
        // horizontally and 250 vertically from the stored point.
        return Math.abs(chooseX - x) < 80 && Math.abs(chooseY - y) < 250;
    }

    public int[] getSelection(Choose startChoose) {
        int[] temp = new int[2];
        // Returns null while either side has no index. Otherwise it returns {lower, higher}:
        // this=7 and start=3 give {3,7}, and equal values give {x,x}.
        if (startChoose.selection == -1 | selection == -1) {
            return null;
        }
        if (this.selection > startChoose.selection) {
            temp[0] = startChoose.selection;
            temp[1] = selection;
        } else {
            temp[1] = startChoose.selection;
            temp[0] = selection;
        }
        return temp;
    }
}
