/*
 * Describes an attached file by type, path and name, plus the rectangle it fills on the page.
 */
package com.milevio.norberen.been;

import android.content.Context;

import com.milevio.norberen.utils.DimeUtil;
import app.utils.ScreenMetrics;

import java.io.File;

public class FileBox {
    public int type;
    public String fp;
    public String fn;

    public int left;
    public int right;
    public int top;
    public int bottom;

    //从上往下排列的方式
    public void setTop(Context context, int top) {
        this.top = top;
        // Height is fixed at 77 dp below the given top. Horizontally it spans from 14 dp to 48 dp
        // short of the screen width, so only the vertical position differs between boxes.
        bottom = top + DimeUtil.getDpSize(context, 77);
        left = DimeUtil.getDpSize(context, 14);
        right = ScreenMetrics.screenWidth - DimeUtil.getDpSize(context, 48);
    }

    public String getFileName() {
        // The name comes from the last segment of fp, not from fn.
        return new File(fp).getName();
    }

}
