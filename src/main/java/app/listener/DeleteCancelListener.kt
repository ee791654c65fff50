/*
 * Forwards FileMoveDialog callbacks to MainActivity. A finished move reloads the note list before
 * closing the dialog, and refresh and folder-loading requests go straight to the matching activity
 * methods.
 */
package app.listener

import app.dialog.FileMoveDialog
import callback.ActionListener
import com.milevio.norberen.activity.MainActivity

class DeleteCancelListener(private val activity:MainActivity,private val dialog:FileMoveDialog):ActionListener {

    override fun onMoveDone() {
         activity.apply {
             refreshNoteList()
             dialog.dismiss()
         }
    }

    override fun onRefresh() {
         activity.apply {
             refreshNoteList()
         }
    }

    override fun onLoadSortFolders() {
         activity.apply {
             loadSortFolders()
         }
    }

    override fun onMoveFailed(uid: String) {
         "onMoveFail:移动失败 uid = $uid"
    }

}
