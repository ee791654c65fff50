// Stands in for PictureSelector's SelectMimeType (io.github.lucksiege:pictureselector, not served here).
package com.luck.picture.lib.config;

public final class SelectMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
