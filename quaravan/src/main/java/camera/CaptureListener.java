/*
 * Writes each picture the camera view takes to a time-named JPEG in a camera folder of the cache
 * directory. It then sets that file as CameraActivity's photoFile, which confirm returns, and
 * shows it in the result views over the camera.
 */
package camera;

import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.quaravan.quaravan.ui.common.CameraActivity;

import java.io.File;

/**
 * A taken picture is written to the cache dir as the screen's photoFile and shown for confirm or
 * recapture.
 */
public final class CaptureListener extends CameraListener {
    private final CameraActivity activity;

    public CaptureListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        File dir = new File(activity.getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        result.toFile(file, written -> {
            // A null file means nothing was written; no view changes, and confirm still sees the
            // earlier photoFile.
            if (written == null) return;
            activity.photoFile = written;
            activity.getBinding().ivResult.setImageBitmap(android.graphics.BitmapFactory.decodeFile(written.getAbsolutePath()));
            activity.getBinding().ivResult.setVisibility(View.VISIBLE);
            activity.getBinding().layoutResult.setVisibility(View.VISIBLE);
        });
    }
}
