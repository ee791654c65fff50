// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker, not served): one image found on
// the device. Only the fields NorbeRen reads and an ImageDataSource fills.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;
}
