package app.listener

import com.milevio.norberen.activity.CameraActivity

/**
 * Takes the photo on its own thread once the torch has been switched on for it.
 */
class FlashCaptureTask(private val activity: CameraActivity) : Runnable {
    override fun run() {
        activity.takePicture()
    }
}
