// Stands in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector, not served here):
// a picked item's content address and type.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getAvailablePath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
