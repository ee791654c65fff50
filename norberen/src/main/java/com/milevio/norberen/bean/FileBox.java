/*
 * Gives a Box a fixed-size slot for a file. setTop takes a top in pixels and derives the other
 * edges from dp: at density 2, top 100 gives bottom 254, left 20 and right 720.
 */
package com.milevio.norberen.bean;

import android.content.Context;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FileBox extends Box{
    public String fn;
    public String fp;
    public int fileType;
    public void setTop(Context context, int top){
        this.top = top;
        this.bottom = this.top + AutoSizeUtils.dp2px(context, 77);
        this.left = AutoSizeUtils.dp2px(context, 10);
        this.right = left+AutoSizeUtils.dp2px(context, 350);
    }
}
