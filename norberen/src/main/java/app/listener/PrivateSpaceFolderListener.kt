/*
 * Handles position 1 of the private-space folder dialog by creating a folder whose name arrives as
 * a String. The folder is starred when the top of pathStack is "pri_star". Its config is saved and
 * cached, and a dependency is added under the current path and persisted. The folder is then
 * appended to configList and shown in the adapter.
 */
package app.listener

import android.view.View
import com.milevio.norberen.activity.PrivateSpaceActivity
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import app.utils.PreferenceStore

class PrivateSpaceFolderListener(val activity: PrivateSpaceActivity): ItemClickListener {
    override fun onItemClick(view: View, pos: Int, data: Any?) {
        when(pos) {
            1 -> {
                val folderName = data as String
                val uid = FileCacheUtil.createRandomDir()
                val isStar = activity.pathStack.peek() == "pri_star"

                val folderConfig = ConfigCache.instance.createFolderConfig(
                    "folder", uid, folderName, isStar)

                ConfigCache.instance.saveConfig(uid, folderConfig)
                ConfigCache.instance.putPrivate(uid, folderConfig)

                val noteFileDepend = DependHelper.createDepend(uid, false)
                val path = activity.pathStack.peek()
                DependHelper.instance.addPrivateDepend(path, noteFileDepend)
                DependHelper.instance.saveNoteFileDepend()
                ConfigCache.instance.touchFolder("private", uid)
                // configList must be updated first, because the else branch copies it into the
                // adapter.
                activity.configList.add(folderConfig)
                // The "sort_mode" preference defaults to 1 when unset; only mode 0 appends a
                // single item, and any other mode rebuilds the adapter list.
                if (PreferenceStore.getInt(activity, "sort_mode", 1) == 0) {
                    activity.noteFileAdapter.addItem(folderConfig)
                } else {
                    // replace the adapter's items with the full list and refresh it
                    val adapter = activity.noteFileAdapter
                    adapter.items.clear()
                    adapter.items.addAll(activity.configList)
                    adapter.refresh(adapter.currentMode)
                }
                // Hides the notNoteBinding layout now that the list holds at least one entry.
                activity.rightBinding.notNoteBinding.rootLayout.visibility = View.GONE
            }
        }

    }
}
