/*
 * Opens the edit text's add-URL dialog, prefilled with the selected text. It passes the selection
 * bounds exactly as read, along with an empty second string and false.
 */
package app.note.action

import com.milevio.norberen.widget.NorbeRenEditText
import text.selection.EditToolbarController.SelectTextHelperBuilder.EditorDismissCallback

class AddSuperUrlAction(private val editText: NorbeRenEditText) : EditorDismissCallback {
    override fun run() {
        val selectionStart = editText!!.selectionStart
        val selectionEnd = editText!!.selectionEnd
        var selectedText: String
        // With no selection the dialog gets an empty string, and the start and end are the same
        // cursor offset.
        selectedText = if (selectionStart != selectionEnd) {
            editText!!.editableText.subSequence(selectionStart, selectionEnd).toString()
        } else {
            ""
        }
        editText!!.addSuperUrlDialog.showUrlPrompt(
            editText,
            selectedText,
            "",
            selectionStart,
            selectionEnd,
            false
        )
    }

}
