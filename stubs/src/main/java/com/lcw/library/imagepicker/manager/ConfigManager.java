// Stand-in for the lcw ImagePicker library (com.lcw.library.imagepicker, not served): the
// settings ImagePickerActivity reads when it opens. Only the members NorbeRen sets.
package com.lcw.library.imagepicker.manager;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public final class ConfigManager {
    private static volatile ConfigManager sInstance;

    private boolean showCamera;
    private boolean multiSelect;
    private boolean showVideo;
    private int maxSelectCount = 1;
    private ArrayList<String> selectedImgAndVideoData = new ArrayList<>();
    private ImageLoader imagePickerCallback;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    /** The paths shown as already picked when the picker opens. */
    public ArrayList<String> getSelectedImgAndVideoData() {
        return selectedImgAndVideoData;
    }

    public void setSelectedImgAndVideoData(ArrayList<String> selectedImgAndVideoData) {
        this.selectedImgAndVideoData = selectedImgAndVideoData;
    }

    public ImageLoader getImagePickerCallback() {
        return imagePickerCallback;
    }

    public void setImagePickerCallback(ImageLoader imagePickerCallback) {
        this.imagePickerCallback = imagePickerCallback;
    }
}
