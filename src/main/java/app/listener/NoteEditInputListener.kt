/*
 * Reacts to taps and text changes in the note editor's content field. A tap while boxChanged is
 * set, as after a cut, collapses the selection to its end and shows the menu; a tap also opens the
 * keyboard when it is hidden. Each text change stores the text in activity.lastPath.
 */
package app.listener

import android.view.View
import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

/**
 * 初始化笔记编辑输入框触屏事件
 */
class NoteEditInputListener(private val activity: NoteEditActivity) : EditToolbarController.SelectionListener {
    override fun onClick(view: View) {
        //用户编辑
        if (activity.boxChanged && activity.paintHelper != null) {
            val mExtractTextHelper = activity.paintHelper
            val selectionEnd = activity.binding.contentEdit.selectionEnd
            mExtractTextHelper!!.select(selectionEnd, selectionEnd)
            mExtractTextHelper.showMenu()
        }
        // Cleared on every tap, so the collapse happens only on the first tap after boxChanged was
        // set.
        activity.boxChanged = false
        //如果点击输入框时键盘收起则点击输入框时也需要弹出键盘
        if (activity.keyboardHeight == 0) activity.showKeyboard(true)
    }

    override fun onInputStart() {

    }

    override fun onInputEnd() {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, end: Int) {
        // Keeps the latest text. The copy action (ClearZeroWidthListener) copies this value to the
        // clipboard.
        activity.lastPath = sequence?.toString()
    }

    override fun onInputStop() {

    }

    override fun onLongClick(view: View) {

    }

    override fun onDismiss() {

    }
}
