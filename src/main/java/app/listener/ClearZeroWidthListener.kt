/*
 * When the editor toolbar is dismissed with a non-empty selection, copies activity.lastPath to the
 * clipboard with zero-width spaces (U+200B) removed, then sets boxChanged.
 */
package app.listener

import app.utils.ClipboardUtil
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController.Callbacks.EditorDismissCallback

//操作剪切板
class ClearZeroWidthListener(private val activity: NoteEditActivity) :
    EditorDismissCallback {
    override fun onAction() {
        val startSelection: Int = activity!!.binding.contentEdit.selectionStart
        val endSelection: Int = activity!!.binding.contentEdit.selectionEnd
        if (startSelection != endSelection) {
            var text: String? = activity!!.lastPath
            if (text != null) {
                text = text.replace("\u200b\n", "")
                text = text.replace("\u200b", "")
                text = text.replace("\u200b\n", "")
                text = text.replace("\u200b", "")
            }
            ClipboardUtil.copyToClipboard(activity!!, text)
            activity!!.boxChanged = true
        }
    }
}
