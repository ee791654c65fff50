/*
 * When the toolbar is dismissed, this replaces the selection with the clipboard text, or inserts
 * that text at the cursor when nothing is selected.
 */
package app.note.action

import app.utils.ClipboardUtil
import com.milevio.norberen.widget.NorbeRenEditText
import text.selection.EditToolbarController.EditorDismissCallback

class PasteTextAction(private val editText: NorbeRenEditText) : EditorDismissCallback {
    override fun onDismiss() {
        val selectionStart = editText!!.selectionStart
        val selectionEnd = editText!!.selectionEnd
        val text: CharSequence = ClipboardUtil.getClipboardText(editText!!.context)

        // An empty clipboard leaves the text unchanged. The min and max calls make a backward
        // selection replace the same range as a forward one.
        if (text.isNotEmpty()) {
            editText!!.editableText.replace(minOf(selectionStart, selectionEnd), maxOf(selectionStart, selectionEnd), text)
        }
    }
}
