package text.selection

import android.view.View
import android.widget.EditText

/**
 * The text-selection toolbar of the note editor. hasChanges marks the note as edited;
 * hideSelectView takes the selection away (its handles and toolbar go with it), leaving the cursor
 * at the selection's end. Until released, its pending tasks can be run again after the toolbar is
 * hidden.
 */
class EditToolbarController(private val editText: EditText? = null) {
    var hasChanges: Boolean = false

    @JvmField
    var released = false

    @JvmField
    var toolbarView: View? = null

    @JvmField
    var firstTask: ControllerTask? = null

    @JvmField
    var secondTask: ControllerTask? = null

    fun hideSelectView() {
        val text = editText ?: return
        if (text.hasSelection()) {
            text.setSelection(text.selectionEnd)
        }
        hideToolbar()
    }

    fun hideToolbar() {
        toolbarView?.visibility = View.GONE
    }

    fun runTask(task: ControllerTask) = task.run()

    fun interface ControllerTask {
        fun run()
    }
}
