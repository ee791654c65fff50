package app.note.action

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.widget.NoteTextBoxLayout

class TextBoxUnlockListener(
    private val noteTextBoxLayout: NoteTextBoxLayout,
    private val items: List<String>
) : ItemClickListener {

    override fun onItemClick(view: View, type: Int, param: Any?) {
        noteTextBoxLayout.noteEditOperatePopup.dismiss()
        // Restores the full item list, replacing the single unlock entry.
        noteTextBoxLayout.noteEditOperatePopup.setItems(
            items,
            noteTextBoxLayout.operatePopupListener!!
        )
        noteTextBoxLayout.textBoxInfo?.config?.is_lock = false
        noteTextBoxLayout.editText.isFocusable = true
        // Both focus flags are restored so the text can be edited by touch again.
        noteTextBoxLayout.editText.isFocusableInTouchMode = true
        noteTextBoxLayout.editText.requestFocus()
        noteTextBoxLayout.editText.setLock(false)
        noteTextBoxLayout.invalidate()
    }
}
