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
        // This only acts on a non-empty selection. It deletes the range, copies lastPath, and sets
        // boxChanged so the next tap collapses the selection and shows the menu.
        if (length != location) {
            activity.binding.contentEdit.editableText.replace(length, location, "")
            var lastPath = activity.lastPath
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
