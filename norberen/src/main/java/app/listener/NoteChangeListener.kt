/*
 * Redraws a single row of MainActivity's note list, and only when the changed item's parent is the
 * folder on top of uidStack and refresh is true.
 */
package app.listener

import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import callback.NoteChangeSource

class NoteChangeListener(private val activity: MainActivity):NoteChangeSource {

    // 只处理当前目录下的条目
    override fun onNoteChanged(parentUid:String?, uid:String?, refresh:Boolean) {
        activity.apply {
            // 过滤
            if(uidStack.peek() != parentUid || !refresh) return

            var i = -1
            val itemCount = noteFileAdapter.items.size
            if(itemCount <= 0) return

            loop@
            // i starts at -1 and is incremented before use, so indexes 0 to itemCount-1 are
            // checked. Only the first row whose id equals uid is redrawn.
            while(i < itemCount -1) {
                i += 1
                val data = noteFileAdapter.items[i]
                val id = if(data is NoteConfig) data.id
                else if(data is FolderConfig) data.id
                else ""


                if(id == uid) {
                    noteFileAdapter.notifyItemChanged(i)
                    break@loop
                }
            }
        }
    }
}
