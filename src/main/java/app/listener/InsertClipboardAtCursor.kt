/*
 * Pastes the clipboard text at the end of the current selection, leaving any selected text in
 * place.
 */
package app.listener

import app.utils.ClipboardUtil
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController.Callbacks.EditorDismissCallback

/**
 * 插入当前剪切板的内容到指定位置
 */
class InsertClipboardAtCursor(private val activity: NoteEditActivity) :
    EditorDismissCallback {
    override fun onAction() {
        val layoutManager = activity!!.getLayoutManager()
        if (layoutManager != null) {
            // updateSelectionPosition is cleared before the insert and is not restored here; a
            // null layout manager is skipped.
            layoutManager.updateSelectionPosition = false
        }
        val clipboardText: String = ClipboardUtil.getClipboardText(activity)
        activity!!.binding.contentEdit.editableText.insert(activity!!.binding.contentEdit.selectionEnd, clipboardText)
    }
}
