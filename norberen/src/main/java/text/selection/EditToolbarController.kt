package text.selection

import android.widget.EditText

/**
 * The text-selection toolbar of the note editor. hasChanges marks the note as edited;
 * hideSelectView takes the selection away (its handles and toolbar go with it), leaving the cursor
 * at the selection's end.
 */
class EditToolbarController(private val editText: EditText? = null) {
    var hasChanges: Boolean = false

    fun hideSelectView() {
        val text = editText ?: return
        if (text.hasSelection()) {
            text.setSelection(text.selectionEnd)
        }
    }
}
