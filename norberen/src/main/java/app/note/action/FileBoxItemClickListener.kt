/*
 * Forwards any item click to the file box's onRemovedListener, passing the box itself; nothing
 * happens without a listener.
 */
package app.note.action

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.widget.NoteFileBoxLayout

class FileBoxItemClickListener(private val fileBoxLayout: NoteFileBoxLayout) : ItemClickListener {

    override fun onItemClick(v: View, position: Int, any: Any?) {
        fileBoxLayout.onRemovedListener?.onItemClick(fileBoxLayout, position, null)
    }
}
