// Stand-in for the lcw ImagePicker library (com.lcw.library.imagepicker, not served): the
// picker's entry singleton. NorbeRen only makes sure it exists and then fills ConfigManager and
// starts ImagePickerActivity itself.
package com.lcw.library.imagepicker;

public final class ImagePicker {
    private static volatile ImagePicker sInstance;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (sInstance == null) {
            synchronized (ImagePicker.class) {
                if (sInstance == null) {
                    sInstance = new ImagePicker();
                }
            }
        }
        return sInstance;
    }
}
