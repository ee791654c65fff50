/*
 * Handles the result of the create-folder dialog. A name already used by a folder in the sort
 * adapter brings up a same-name tip dialog. Otherwise the listener creates a random directory uid
 * and a folder config. It inserts the folder into the adapter next to the selected tab and selects
 * it. It then makes that uid the only entry of the path stack, records the folder in the private
 * dependencies, and caches and saves its config.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import app.dialog.SameNameTipsDialog
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.milevio.norberen.activity.PrivateSpaceActivity

class PrivateFolderCreateListener(private val activity: PrivateSpaceActivity) : ItemClickListener {
    override fun onItemClick(view: View, type: Int, data: Any?) {
        if(type == 1) {
            // For type 1, data must be a map holding a String under "name" and an Int under
            // "color"; otherwise the casts throw.
            data as MutableMap<String, Any>
            val name = data["name"] as String
            val icon = data["color"] as Int
            val adapter = activity.noteSortAdapter
            var sameName = false
            for(folder in adapter.folders) {
                // The comparison is exact and case-sensitive, so "Work" and "work" count as
                // different folders.
                if(name == folder.name) {
                    sameName = true
                    break
                }
            }
            if(sameName) {
                val dialog = SameNameTipsDialog(activity)
                dialog.show()
                dialog.listener = FolderNameConflictListener(activity, name)
            } else {
                val uid = FileCacheUtil.createRandomDir()
                val configCache = ConfigCache.instance
                val folderConfig = configCache.createFolderConfig("custom_classification", uid, name, false, icon)
                var position = -1
                // Example: with itemCount 5 and selectedPosition 2, position becomes 3 and
                // selection moves to 3. With no selection (-1), or with the last tab selected (4),
                // position stays -1 and selection becomes itemCount, 5, read before addFolder.
                if(adapter.selectedPosition != -1 && adapter.selectedPosition != adapter.itemCount - 1) {
                    position = adapter.selectedPosition + 1
                }
                adapter.selectedPosition = if(position < 0) adapter.itemCount else adapter.selectedPosition + 1
                adapter.addFolder(folderConfig, position)
                activity.updateTabState(-1, name)
                // Clearing the path stack before pushing the uid makes the new folder the only,
                // root-level entry of navigation before refreshList runs.
                activity.pathStack.clear()
                activity.pathStack.push(uid)
                DependHelper.instance.addFolder("private", uid, position)
                activity.refreshList()
                configCache.putPrivate(uid, folderConfig)
                configCache.saveConfig(uid, folderConfig)
            }
        }
    }

}
