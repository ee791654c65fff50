// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker, not served): one folder of
// images (an album) with its images, newest first. Only the fields NorbeRen reads and
// ImageDataSource fills.
package com.lzy.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {
    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;
}
