package app.listener

import android.graphics.RectF
import com.milevio.norberen.activity.NoteEditActivity2

/**
 * Runs after a pull on the editor's pages has finished. Kind 1: the screenshot view is open, so
 * its capture limits are set again to the part of the pages now in view.
 */
class RefreshDoneRunnable(private val activity: NoteEditActivity2, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 1) return
        val zoomLayout = activity.binding.zoomLayout
        val visibleRect = RectF()
        visibleRect.top = -zoomLayout.panY
        visibleRect.bottom = -zoomLayout.panY + zoomLayout.height / zoomLayout.realZoom
        visibleRect.left = -zoomLayout.panX
        visibleRect.right = -zoomLayout.panX + zoomLayout.width / zoomLayout.realZoom
        activity.binding.drawingView.startCapture(visibleRect)
    }
}
