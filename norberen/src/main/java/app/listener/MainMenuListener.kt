/*
 * Handles the main menu's position 1 by creating a custom classification folder from a map that
 * holds a name and a color. If an existing folder has the same name, a tips dialog is shown
 * instead. Otherwise a random directory is made, and its config is inserted into the adapter and
 * selected. The uid stack is reset to the new uid and a dependency is recorded under "public".
 * Finally the note list is refreshed and the config is cached and saved.
 */
package app.listener

import android.view.View
import com.milevio.norberen.activity.MainActivity
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.SameNameTipsDialog
import app.utils.FileCacheUtil

class MainMenuListener(val activity: MainActivity): ItemClickListener {

    override fun onItemClick(view: View, pos: Int, data: Any?) {
        when(pos) {
            1 -> {
                // The data must be a map with a String under "name" and an Int under "color";
                // otherwise these casts throw.
                val map = data as MutableMap<String, Any>
                val sortName = map["name"] as String
                val color = map["color"] as Int
                var isSameName = false
                // Exact, case-sensitive comparison against every folder in the adapter.
                for (folder in activity.sortAdapter.folders) {
                    if (sortName == folder.name) {
                        isSameName = true
                        break
                    }
                }
                if (isSameName) {
                    val dialog = SameNameTipsDialog(activity)
                    dialog.show()
                    // The listener carries the duplicate name, so confirming the tips dialog opens
                    // the sort dialog for it.
                    dialog.listener = FolderDeleteListener(
                        activity, sortName)
                    return
                }
                val uid = FileCacheUtil.createRandomDir()
                val folderConfig = ConfigCache.instance.createFolderConfig("custom_classification", uid,
                    sortName, false, color)
                // insert after the selected category, or append when none or the last one is selected
                val pos = when(activity.sortAdapter.selectedPosition) {
                    -1 -> -1
                    // For example, with 5 items and index 2 selected, pos is 3; with index 4
                    // selected, pos is -1.
                    activity.sortAdapter.itemCount-1 -> {
                        -1
                    } else -> {
                        activity.sortAdapter.selectedPosition+1
                    }
                }
                // This runs before addFolder, so itemCount is still the old count, which is the
                // index an appended folder receives: 5 items and no selection gives 5.
                activity.sortAdapter.selectedPosition = when {
                    pos < 0 -> activity.sortAdapter.itemCount
                    else -> activity.sortAdapter.selectedPosition+1
                }
                activity.sortAdapter.addFolder(folderConfig, pos)
                activity.selectTab(-1, sortName)
                activity.uidStack.clear()
                activity.uidStack.push(uid)
                // The same pos is passed so the dependency order matches the adapter order.
                DependHelper.instance.addFolder(
                    "public", uid,
                    pos)
                activity.refreshNoteList()
                ConfigCache.instance.putPublic(uid, folderConfig)
                ConfigCache.instance.saveConfig(uid, folderConfig)
            }
        }
    }
}
