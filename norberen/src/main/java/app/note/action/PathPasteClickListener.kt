/*
 * Handles the paste popup: position 0 pastes strokes at the last touch point, and position 1 gives
 * up the clipboard and puts cut strokes back. A cut still held in this layout's clipPaths is used
 * first; otherwise the PathClipboardEntry in AppState.toolState is used. In both positions
 * toolState is cleared afterward, so each clipboard is used only once, and the popup is then
 * dismissed.
 */
package app.note.action

import android.view.View
import app.depend.AppState
import app.callback.ItemClickListener
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.widget.NoteFrameLayout

class PathPasteClickListener(private val frameLayout: NoteFrameLayout) : ItemClickListener {

    override fun onItemClick(v: View, position: Int, any: Any?) {
        if (position == 0) {
            val pasteList: MutableList<NotePath> = mutableListOf()
            frameLayout.selectedPaths.clear()
            if (frameLayout.clipPaths.isNotEmpty()) {
                // move the cut paths so their center lands on the touch point
                val startX = frameLayout.touchPoint[0] - frameLayout.pendingAngle
                val startY = frameLayout.touchPoint[1] - frameLayout.pendingScale
                frameLayout.clipPaths.forEach { notePath ->
                    val path = NotePath(notePath)
                    path.noteOffset(startX, startY)
                    frameLayout.graffitiPaths.add(path)
                    pasteList.add(path)
                }
                // Only the copies stay drawn, and clipPaths is emptied so that a later paste or
                // cancel does not reuse it.
                frameLayout.clipPaths.clear()
                frameLayout.invalidate()
            } else if (AppState.getInstance().toolState != null) {
                val startX = frameLayout.touchPoint[0].toFloat() - AppState.getInstance().toolState!!.offsetX
                val startY = frameLayout.touchPoint[1].toFloat() - AppState.getInstance().toolState!!.offsetY
                AppState.getInstance().toolState!!.paths.forEach { notePath ->
                    val path = NotePath(notePath)
                    path.noteOffset(startX, startY)
                    frameLayout.graffitiPaths.add(path)
                    pasteList.add(path)
                }
                frameLayout.clearSelection()
            }
            // History is pushed even when neither source had strokes; pasteList is then empty.
            frameLayout.undoRedoHelper2?.addPathHistory("add_path", frameLayout, pasteList)
            AppState.getInstance().toolState = null
        } else if (position == 1) {
            frameLayout.selectedPaths.clear()
            if (frameLayout.clipPaths.isNotEmpty()) {
                // Cancel puts back the cut originals themselves, not copies, into this layout's
                // drawing.
                frameLayout.clipPaths.forEach { path ->
                    frameLayout.graffitiPaths.add(path)
                }
                frameLayout.invalidate()
                frameLayout.undoRedoHelper2?.addPathHistory(
                    "add_path",
                    frameLayout,
                    frameLayout.clipPaths
                )
                frameLayout.clipPaths.clear()
            } else if (AppState.getInstance().toolState != null) {
                // Only cut entries are restored, into their source layout's paths list, and the
                // history record goes to this layout's helper. Copy entries are simply discarded
                // below.
                if (AppState.getInstance().toolState!!.isCut) {
                    // put cut paths back into the layout they were cut from
                    val sourceLayout = AppState.getInstance().toolState!!.frameLayout
                    if (sourceLayout != null) {
                        val cutPaths = AppState.getInstance().toolState!!.paths
                        sourceLayout.paths.addAll(cutPaths)
                        sourceLayout.clearSelection()
                        frameLayout.undoRedoHelper2?.addPathHistory(
                            "add_path", sourceLayout, cutPaths
                        )
                    }
                }
            }
            AppState.getInstance().toolState = null
        }
        frameLayout.pathPastePopup.dismiss()
    }

}
