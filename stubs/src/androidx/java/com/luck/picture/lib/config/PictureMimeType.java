// Stands in for PictureSelector's PictureMimeType (io.github.lucksiege:pictureselector, not served here).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
