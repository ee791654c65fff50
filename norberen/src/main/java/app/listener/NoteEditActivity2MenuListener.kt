/*
 * Turns the note editor's menu actions 0 to 3 into camera, image-picker and drawing-capture steps
 * on NoteEditActivity2. Actions 0 to 2 first check runtime permissions through ContextCompat. If
 * all the needed permissions are granted, the step starts at once. If any is missing,
 * ActivityCompat asks for them under a request code taken from the activity, and this listener
 * does not try the action again afterwards. Action 3 changes only the activity's binding: it locks
 * the zoom layout and starts a capture over the part of the page now on screen.
 */
package app.listener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.callback.ItemClickListener
import com.milevio.norberen.activity.CameraActivity
import com.milevio.norberen.activity.NoteEditActivity2

/**
 * Holds nothing but the activity; every view, request code and launcher it touches belongs to that
 * activity.
 */
class NoteEditActivity2MenuListener(private val activity: NoteEditActivity2) : ItemClickListener {
    /**
     * Only action matters here; view and o are ignored, and codes other than 0 to 3 fall through
     * to the empty else branch.
     */
    override fun onItemClick(view: View, action: Int, o: Any?) {
        when (action) {
            0 -> {
                // All three permissions must be granted; if even one is missing, all three are
                // requested again together under REQUEST_CAMERA_ACTIVITY.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    CameraActivity.launch(activity)
                } else {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        activity.REQUEST_CAMERA_ACTIVITY
                    )
                }
            }

            // Unlike action 0, read permission is not checked here, and the capture runs through
            // the activity's own launchCamera rather than CameraActivity.
            1 -> {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.launchCamera()
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        activity.REQUEST_CAMERA
                    )
                }
            }

            // The test is the other way round from actions 0 and 1: a missing read permission is
            // requested first, and the picker opens only in the else branch.
            2 -> if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    activity.REQUEST_PICK_IMAGE
                )
            } else {
                // The picker's result comes back to the activity under REQUEST_PICK_IMAGE, the
                // same code the permission request uses.
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                activity.startActivityForResult(intent, activity.REQUEST_PICK_IMAGE)
            }

            3 -> {
                // The drawing view takes the touches while the zoom layout stops intercepting and
                // zooming, so the page cannot move during the capture.
                activity.binding.drawingView.setVisibility(View.VISIBLE)
                activity.binding.zoomLayout.setInterceptTouchEvent(false)
                activity.binding.zoomLayout.setZoomEnabled(false)
                val visibleRect = RectF() // 当前页面可视范围
                // The rectangle is in page coordinates: the negated pan gives the top-left, and
                // the view size divided by the zoom gives the extent; e.g. panY -200, height 1000,
                // realZoom 2 gives top 200 and bottom 700.
                visibleRect.top = (-activity.binding.zoomLayout.panY)
                visibleRect.bottom = (-activity.binding.zoomLayout.panY + activity.binding.zoomLayout.height / activity.binding.zoomLayout.realZoom)
                visibleRect.left = (-activity.binding.zoomLayout.panX)
                visibleRect.right = (-activity.binding.zoomLayout.panX + activity.binding.zoomLayout.width / activity.binding.zoomLayout.realZoom)
                activity.binding.drawingView.startCapture(visibleRect)
            }

            else -> {}
        }
    }
}
