package app.note.action

import android.view.View
import app.dialog.UrlEditDialog

/**
 * Confirms the link dialog on the edit text it was opened for, which the dialog passes as the
 * view.
 */
object AddSuperUrlListener : UrlEditDialog.OnConfirmListener {
    override fun onUrlConfirmed(popupWindow: View, title: String, url: String, startPos: Int, endPos: Int, replace: Boolean) {
        UrlDialogCallback(popupWindow).onUrlConfirmed(popupWindow, title, url, startPos, endPos, replace)
    }
}
