/*
 * When the edit toolbar is dismissed, this copies the edit text's current selection to the
 * clipboard. It orders the two ends first, so a selection dragged backwards still gives the right
 * range.
 */
package app.note.action

import app.utils.ClipboardUtil
import com.milevio.norberen.widget.NorbeRenEditText
import text.selection.EditToolbarController.EditorDismissCallback

class CopySelectionAction(private val editText: NorbeRenEditText) : EditorDismissCallback {
    override fun onDismiss() {
        val selectionStart = minOf(editText.selectionStart, editText.selectionEnd)
        val selectionEnd = maxOf(editText.selectionStart, editText.selectionEnd)

        // An empty selection, where start equals end, copies nothing and leaves the clipboard as
        // it was.
        if (selectionStart != selectionEnd) {
            val text = editText.editableText.subSequence(selectionStart, selectionEnd).toString()
            ClipboardUtil.copyToClipboard(editText.context, text)
        }
    }
}
