/*
 * Applies the result of a folder edit dialog to one folder row of a NoteSortAdapter. Only action 1
 * is handled, and its data is a map with "name" and "color". If neither value changed, nothing
 * happens. A new name already used in adapter.folders opens SameNameTipsDialog, whose callback
 * reopens the CreateSortDialog with the entered values. Otherwise the folder is updated in place,
 * its row is refreshed, and the cache entry is replaced and saved.
 */
package app.ui.adapter

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.adapter.NoteSortAdapter
import com.milevio.norberen.bean.FolderConfig
import app.depend.ConfigCache
import app.dialog.CreateSortDialog
import app.dialog.SameNameTipsDialog

class FolderEditHandler(
    val folder: FolderConfig,
    val adapter: NoteSortAdapter,
    val position: Int,
    val store: CreateSortDialog,
) : ItemClickListener {
    override fun onItemClick(v: View, t: Int, big: Any?) {
        if (t != 1) return
        val m = big as MutableMap<String, Any>
        val n = m["name"] as String
        val c = m["color"] as Int
        if (n == folder.name && c == folder.color) return
        if (n != folder.name) {
            var dup = false
            // Names are compared exactly, and the loop checks every folder. The edited folder
            // cannot match, because its current name differs from n.
            for (f in adapter.folders) if (f.name == n) dup = true
            if (dup) {
                val d = SameNameTipsDialog(adapter.context!!)
                d.show()
                d.listener =
                    object : ItemClickListener {
                        override fun onItemClick(view: View, action: Int, bigData: Any?) {
                            store.showWithSortName(n, c)
                        }
                    }
                return
            }
        }
        // The fields are changed before the cache calls so that replacePublic or replacePrivate
        // and saveConfig receive the updated object.
        folder.name = n
        folder.color = c
        adapter.notifyItemChanged(position)
        // publicMode chooses which cache map is replaced. saveConfig runs in both cases, keyed by
        // the folder id.
        if (adapter.publicMode) ConfigCache.getInstance().replacePublic(folder.id, folder)
        else ConfigCache.getInstance().replacePrivate(folder.id, folder)
        ConfigCache.getInstance().saveConfig(folder.id, folder)
    }
}
