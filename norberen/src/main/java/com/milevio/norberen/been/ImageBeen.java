package com.milevio.norberen.been;

import com.milevio.norberen.bean.Box;

/**
 * A picture placed in a note of the SQLite generation: its box and the file it shows.
 */
public class ImageBeen extends Box {
    public String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
