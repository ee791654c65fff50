package app.listener

import app.utils.ClipboardUtil
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

/**
 * 初始化NoteHotEditText剪切事件监听器
 */
class NoteEditCutListener(private val activity: NoteEditActivity) :
    EditToolbarController.ActionMenu.EditorDismissCallback {
    override fun onMenuClick() {
        val length = activity.binding.contentEdit.selectionStart
        val location = activity.binding.contentEdit.selectionEnd
        // This only acts on a non-empty selection. It copies the selected text, deletes the range,
        // and sets boxChanged so the next tap collapses the selection and shows the menu.
        if (length != location) {
            var lastPath: String? = activity.binding.contentEdit.editableText.substring(length, location)
            activity.binding.contentEdit.editableText.replace(length, location, "")
            if (lastPath != null) {
                lastPath = lastPath.replace("\u200b\n", "")
                lastPath = lastPath.replace("\u200b", "")
                lastPath = lastPath.replace("\u200b\n", "")
                lastPath = lastPath.replace("\u200b", "")
            }
            ClipboardUtil.copyToClipboard(activity, lastPath)
            activity.boxChanged = true
        }
    }
}
