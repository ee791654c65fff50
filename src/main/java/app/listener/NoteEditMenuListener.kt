/*
 * Handles the older NoteEditActivity menu, which offers a camera screen, a photo capture and an
 * image picker. Action 0 opens CameraActivity at once. Action 1 needs camera and write permission
 * before it calls takePhoto, and action 2 needs read permission before it opens the picker. A
 * missing permission is requested under the activity's matching request code, and this listener
 * does not retry the step. Unlike the NoteEditActivity2 listener, it overrides onAction and has no
 * drawing action.
 */
package app.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback.ItemClickListener
import com.milevio.norberen.activity.CameraActivity
import com.milevio.norberen.activity.NoteEditActivity

class NoteEditMenuListener(private val activity: NoteEditActivity) : ItemClickListener {
    /**
     * Only action counts here; view and o are unused, and any other code does nothing.
     */
    override fun onAction(view: View, action: Int, o: Any?) {
        when (action) {
            // No permission is checked before CameraActivity opens.
            0 -> CameraActivity.launch(activity)

            // Both permissions must be granted; if either is missing, both are requested again
            // under requestCodeCaptureImage.
            1 -> if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                activity.takePhoto()
            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.requestCodeCaptureImage
                )
            }

            2 -> if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    activity.requestCodePickImage
                )
            } else {
                // The picker result and the permission request share requestCodePickImage, so the
                // activity has to tell them apart by the callback they arrive in.
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                activity.startActivityForResult(intent, activity.requestCodePickImage)
            }

            else -> {}
        }
    }
}
