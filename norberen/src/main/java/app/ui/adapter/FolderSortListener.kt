/*
 * Confirms the removal of one folder row: action 1 calls adapter.removeFolder with the position
 * and folder captured at construction, and other actions are ignored.
 */
package app.ui.adapter

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.adapter.NoteSortAdapter
import com.milevio.norberen.bean.FolderConfig

class FolderSortListener(
    val adapter: NoteSortAdapter,
    val position: Int,
    val folder: FolderConfig,
) : ItemClickListener {
    override fun onItemClick(v: View, t: Int, big: Any?) {
        if (t != 1) return
        adapter.removeFolder(position, folder)
    }
}
