/*
 * Passes file-move dialog callbacks on to the private-space screen. Both a refresh and a finished
 * move reload the list, and a finished move also closes the dialog afterwards; a folder-sort
 * request goes to the activity.
 */
package app.listener

import app.callback.ActionListener
import app.dialog.FileMoveDialog
import com.milevio.norberen.activity.PrivateSpaceActivity

class PrivateSpaceMoveListener(private val activity: PrivateSpaceActivity, private val dialog: FileMoveDialog) : ActionListener {
    override fun onRefresh() {
        activity.refreshList()
    }

    override fun onMoveFailed(uid: String?) {
        val msg = "onMoveFail:\u79fb\u52a8\u5931\u8d25 uid = $uid"
    }

    override fun onLoadSortFolders() {
        activity.loadFolderSort()
    }

    override fun onMoveDone() {
        activity.refreshList()
        dialog.dismiss()
    }
}
