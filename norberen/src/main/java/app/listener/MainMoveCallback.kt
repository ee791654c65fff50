package app.listener

import app.callback.ActionListener
import app.dialog.FileMoveDialog
import com.milevio.norberen.activity.MainActivity

/**
 * Relays move-dialog events to the home screen; a finished move refreshes the list before
 * dismissing the dialog.
 */
class MainMoveCallback(private val activity: MainActivity, private val dialog: FileMoveDialog) : ActionListener {
    override fun onRefresh() {
        activity.refreshNoteList()
    }

    override fun onMoveFailed(uid: String?) {
    }

    override fun onLoadSortFolders() {
        activity.loadSortFolders()
    }

    override fun onMoveDone() {
        activity.refreshNoteList()
        dialog.dismiss()
    }
}
