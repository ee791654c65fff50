/*
 * Pastes the clipboard text into the editor, replacing the selected range if there is one.
 */
package app.listener

import app.utils.ClipboardUtil
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController.Callbacks.EditorDismissCallback

class ReplaceSelectionWithClipboard(private val activity: NoteEditActivity) :
    EditorDismissCallback {
    override fun onAction() {
        val clipboardText: String = ClipboardUtil.getClipboardText(activity)
        val startSelection: Int = activity!!.binding.contentEdit.selectionStart
        val endSelection: Int = activity!!.binding.contentEdit.selectionEnd
        // An empty selection inserts at the cursor; otherwise the range is replaced, e.g.
        // selecting 2..5 of "abcdef" and pasting "X" gives "abXf".
        if (startSelection == endSelection) {
            activity!!.binding.contentEdit.editableText.insert(endSelection, clipboardText)
        } else {
            activity!!.binding.contentEdit.editableText.replace(startSelection, endSelection, clipboardText)
        }
    }
}
