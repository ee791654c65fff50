/*
 * Reacts to note changes in the private space: only a deletion inside the folder on top of
 * pathStack leads to a search of the adapter for that id and a redraw of the matching row.
 */
package app.listener

import callback.NoteChangeSource
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig

class PrivateSpaceRefreshListener(val activity: PrivateSpaceActivity) : NoteChangeSource {

    override fun onNoteChanged(uid: String, id: String, deleted: Boolean) {
        val stack = activity.pathStack
        if (stack.peek() != uid) return
        if (deleted) {
            val myAdapter = activity.noteFileAdapter
            val list = myAdapter.items
            val size = list.size
            if (size <= 0) return
            var i = 0
            var flag: Boolean
            // Scans from the start and stops at the first match, leaving i one past it; a match at
            // index 2 ends the loop with i = 3, so row 2 is redrawn.
            do {
                val j = list[i]
                val configId = when (j) {
                    is NoteConfig -> j.id
                    is FolderConfig -> j.id
                    else -> ""
                }
                flag = configId == id
                i++
            } while (!flag && i < size)
            if (flag) {
                myAdapter.notifyItemChanged(i - 1)
            }
        }
    }
}
