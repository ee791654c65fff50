package app.note.action

import android.view.View
import app.callback.ItemClickListener
import app.utils.ClipboardUtil
import com.milevio.norberen.R
import com.milevio.norberen.widget.NoteTextBoxLayout

class TextBoxLockListener(
    private val layout: NoteTextBoxLayout
) : ItemClickListener {

    override fun onItemClick(view: View, position: Int, param: Any?) {
        layout.noteEditOperatePopup.dismiss()
        // Every item is forwarded to the owner's listener before lock handling.
        layout.onOperateItemClickListener?.onItemClick(layout, position, null)
        // Item 4 locks the box, and the popup then offers only the unlock entry.
        if (position == 4) {
            layout.noteEditOperatePopup.setItems(
                ClipboardUtil.listOfOne(layout.context.getString(R.string.unlock)),
                layout.operateAdapter!!
            )
            layout.textBoxInfo?.config?.is_lock = true
            layout.editText.isFocusable = false //禁止输入
            layout.editText.requestFocus()
            layout.editText.setLock(true)
            layout.invalidate()
        }
    }
}
