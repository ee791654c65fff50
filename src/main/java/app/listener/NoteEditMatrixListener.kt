/*
 * On every matrix change of the render engine, calls onZoomChanged on the activity's paint helper
 * when one exists; engine attachment does nothing.
 */
package app.listener

import android.graphics.Matrix
import app.render.RenderEngine
import com.milevio.norberen.activity.NoteEditActivity

class NoteEditMatrixListener(private val activity: NoteEditActivity) : RenderEngine.MatrixListener {
    override fun onMatrixChanged(engine: RenderEngine, matrix: Matrix) {
        val paintHelper = activity.paintHelper
        if (paintHelper != null) {
            val px = activity.binding.zoomLayout.realZoom
        }
        paintHelper?.onZoomChanged()
    }

    override fun onEngineAttached(engine: RenderEngine) {
    }

}
