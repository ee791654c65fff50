/*
 * Selects the editor's whole text through paintHelper when one exists: it resets the selection,
 * selects from 0 to the text length, leaves cursor mode, updates both handles to the new range and
 * shows the menu.
 */
package app.listener

import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

/**
 * 初始化笔记编辑页面全选按钮监听器
 */
class NoteEditSelectAllListener(private val activity: NoteEditActivity) :
    EditToolbarController.ActionMenu.EditorDismissCallback {
    override fun onMenuClick() {
        val mExtractTextHelper = activity.paintHelper
        if (mExtractTextHelper != null) {
            mExtractTextHelper.resetSelection()
            mExtractTextHelper.select(0, mExtractTextHelper.editText.text.length)
            mExtractTextHelper.cursorMode = false
            mExtractTextHelper.updateHandle(mExtractTextHelper.startHandle)
            mExtractTextHelper.updateHandle(mExtractTextHelper.endHandle)
            mExtractTextHelper.showMenu()
        }
    }
}
