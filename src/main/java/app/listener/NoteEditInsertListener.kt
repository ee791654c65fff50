/*
 * On toolbar dismissal, clears paintHelper's pendingInsert, then inserts the current clipboard
 * text into editText at the end of its selection, so any selected text is kept and the paste
 * follows it.
 */
package app.listener

import app.utils.ClipboardUtil
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

class NoteEditInsertListener(private val activity: NoteEditActivity): EditToolbarController.SelectTextHelperBuilder.EditorDismissCallback {

    override fun onDismiss() {
        activity.apply {
            paintHelper?.pendingInsert = false

            val clipText = ClipboardUtil.getClipboardText(this)

            // 把原粘帖板的东西给用户粘帖上
            val insertPlace = binding.editText.selectionEnd

            binding.editText.editableText.insert(insertPlace,clipText)
        }
    }

}
