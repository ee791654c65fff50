/*
 * Carries out the lasso menu on selected strokes by position: 0 duplicates, 1 cuts, 2 copies and 3
 * deletes. The popup is dismissed afterward for any position. The selection is held in
 * selectedPaths with its outline in lassoPath, and the visible strokes are in graffitiPaths. Cut
 * and copy store a PathClipboardEntry in AppState.toolState for PathPasteClickListener. Cut also
 * fills clipPaths and the pending center fields. Duplicate, cut and delete record history; copy
 * does not.
 */
package app.note.action

import android.graphics.RectF
import android.view.View
import app.depend.AppState
import app.depend.PathClipboardEntry
import app.callback.ItemClickListener
import app.utils.showToast
import com.milevio.norberen.R
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.widget.NoteFrameLayout
import java.util.ArrayList

class PathMenuClickListener(private val frameLayout: NoteFrameLayout) : ItemClickListener {

    override fun onItemClick(v: View, position: Int, any: Any?) {
        if (position == 0) {
            if (frameLayout.selectedPaths.isNotEmpty()) {
                // duplicate the selection, shifted so the copies are visible
                val selectedList: MutableList<NotePath> = mutableListOf()
                // Each copy is shifted 30 px on both axes and added to the drawing. The lasso
                // moves by the same amount so it still outlines the selection, and the selection
                // then switches to the copies.
                frameLayout.selectedPaths.forEach { notePath ->
                    val path = NotePath(notePath)
                    path.noteOffset(30f, 30f)
                    selectedList.add(path)
                    frameLayout.graffitiPaths.add(path)
                }
                frameLayout.lassoPath?.noteOffset(30f, 30f)
                frameLayout.selectedPaths.clear()
                frameLayout.selectedPaths.addAll(selectedList)
                frameLayout.invalidate()
                frameLayout.undoRedoHelper2?.addPathHistory(
                    "add_path",
                    frameLayout,
                    selectedList
                )
            } else showToast(frameLayout.context, frameLayout.context.getString(R.string.no_select_path))
        } else if (position == 1) {
            // clipPaths is emptied even when nothing is selected, so no earlier cut stays in it.
            frameLayout.clipPaths.clear()
            if (frameLayout.selectedPaths.isNotEmpty()) {
                frameLayout.selectedPaths.forEach { path ->
                    frameLayout.clipPaths.add(path)
                    frameLayout.graffitiPaths.remove(path)
                }
                val bounds = RectF()
                frameLayout.lassoPath?.computeBounds(bounds, false)
                // Stores the lasso's center. For example, bounds left 100, right 300, top 50 and
                // bottom 250 give pendingAngle 200 and pendingScale 150. With no lasso the bounds
                // stay zero, so both values are 0.
                val angle = (bounds.left + bounds.right) / 2
                val scale = (bounds.top + bounds.bottom) / 2
                frameLayout.pendingAngle = angle
                frameLayout.pendingScale = scale
                // The entry gets its own list, so clearing clipPaths during a later paste leaves
                // the entry's strokes intact.
                val pathList = ArrayList<NotePath>()
                pathList.addAll(frameLayout.clipPaths)
                AppState.getInstance().toolState =
                    PathClipboardEntry(frameLayout, pathList, frameLayout.pendingAngle, frameLayout.pendingScale, true)
                frameLayout.lassoPath = null
                frameLayout.selectedPaths.clear()
                frameLayout.invalidate()
                frameLayout.undoRedoHelper2?.addPathHistory(
                    "delete_path",
                    frameLayout,
                    frameLayout.clipPaths
                )
            } else showToast(frameLayout.context, frameLayout.context.getString(R.string.no_select_path))
        } else if (position == 2) {
            // Copy computes the same center, but it leaves the strokes drawn, leaves pendingAngle
            // and pendingScale unchanged, and records no history.
            val bounds = RectF()
            frameLayout.lassoPath?.computeBounds(bounds, false)
            val angle = (bounds.left + bounds.right) / 2
            val scale = (bounds.top + bounds.bottom) / 2
            val pathList = ArrayList<NotePath>()
            pathList.addAll(frameLayout.selectedPaths)
            AppState.getInstance().toolState = PathClipboardEntry(frameLayout, pathList, angle, scale, false)
            frameLayout.selectedPaths.clear()
            frameLayout.lassoPath = null
            frameLayout.invalidate()
        } else if (position == 3) {
            // Removes the strokes from the drawing; selectedPaths is cleared only after it has
            // been passed to addPathHistory.
            frameLayout.selectedPaths.forEach { path ->
                frameLayout.graffitiPaths.remove(path)
            }
            frameLayout.lassoPath = null
            frameLayout.invalidate()
            frameLayout.undoRedoHelper2?.addPathHistory(
                "delete_path",
                frameLayout,
                frameLayout.selectedPaths
            )
            frameLayout.selectedPaths.clear()
        }
        frameLayout.pathCutCopyPopup.dismiss()
    }
}
