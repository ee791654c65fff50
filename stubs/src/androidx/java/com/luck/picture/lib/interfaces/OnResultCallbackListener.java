// Stands in for PictureSelector's OnResultCallbackListener (io.github.lucksiege:pictureselector, not served here).
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
