/*
 * Cuts the edit text's current selection when the editing toolbar is dismissed, removing the
 * selected range and placing it on the clipboard.
 */
package app.note.action

import app.utils.ClipboardUtil
import com.milevio.norberen.widget.NorbeRenEditText
import text.selection.EditToolbarController

class TextCutActionListener(private val editText: NorbeRenEditText) : EditToolbarController.EditorDismissCallback {

    override fun onDismiss() {
        // The bounds are ordered because selectionStart may exceed selectionEnd; for example,
        // start 8 and end 3 give the range 3 to 8.
        val startIndex = minOf(editText.selectionStart, editText.selectionEnd)
        val endIndex = maxOf(editText.selectionStart, editText.selectionEnd)

        // An empty selection (start equals end) leaves the text and clipboard unchanged.
        if (startIndex != endIndex) {
            // The text is read before the delete, which would otherwise remove it.
            val cutString = editText.editableText.subSequence(startIndex, endIndex).toString()
            editText.editableText.delete(startIndex, endIndex)
            ClipboardUtil.copyToClipboard(editText.context, cutString)
        }
    }

}
