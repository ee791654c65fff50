package com.milevio.norberen.been;

import com.milevio.norberen.bean.Box;

import java.io.File;

/**
 * A picture placed in a note of the SQLite generation: its box and the file it shows.
 */
public class ImageBeen extends Box {
    public String filePath;
    public String desc;

    /** The name of the picture's file, without its directory. */
    public String getFileName() {
        return new File(filePath).getName();
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
