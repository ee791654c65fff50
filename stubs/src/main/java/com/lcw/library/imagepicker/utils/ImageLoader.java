// Stand-in for the lcw ImagePicker library (com.lcw.library.imagepicker, not served): how the
// picker has the app load its thumbnails. Only the members NorbeRen implements.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    /** Shows the image at imgPath in view. */
    void loadImage(ImageView view, String imgPath);

    /** Shows a frame of the video at videoIconPath in view. */
    void loadVideoIcon(ImageView view, String videoIconPath);

    void onReview();
}
