/*
 * Creates a top-level folder from a map holding a name and a color, when position is 1. It
 * collects the folder configs of the public or private scope, matching the dialog, and checks them
 * for the same name. A duplicate opens SameNameTipsDialog wired to DuplicateNameCallback.
 * Otherwise it creates a directory and a "custom_classification" config, then registers and saves
 * it. It appends a row at hierarchy 0 and asks moveListener to reload the sorted folders.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.milevio.norberen.bean.FolderConfig

class NewFolderItemListener(private val dialog: FileMoveDialog) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        if (position == 1) {
            val info = data as Map<String, Any>
            val name = info["name"] as String
            val color = info["color"] as Int

            val list = if (dialog.isPublic) {
                DependHelper.instance.getPublicFolders()
            } else {
                DependHelper.instance.getPrivateFolders()
            }
            val list2: MutableList<FolderConfig> = ArrayList()
            if (list != null) {
                for (item in list) {
                    val tmp = if (dialog.isPublic) {
                        ConfigCache.instance.getPublicConfig(item.uid)
                    } else {
                        ConfigCache.instance.getPrivateConfig(item.uid)
                    }
                    // Entries whose config is null or not a FolderConfig are skipped, so their
                    // names never count as duplicates.
                    if (tmp is FolderConfig) {
                        list2.add(tmp)
                    }
                }
            }

            var hasSameName = false
            // The match is exact and case-sensitive. The loop keeps going after a hit, which does
            // not change the result.
            for (note in list2) {
                if (name == note.name) {
                    hasSameName = true
                }
            }
            if (hasSameName) {
                val tipsDialog = SameNameTipsDialog(dialog.context)
                tipsDialog.show()
                // The listener is set after show(), which still works because it is only needed
                // once the user clicks.
                tipsDialog.listener = DuplicateNameCallback(dialog, name)
            } else {
                val folderUid = FileCacheUtil.createRandomDir()
                val folderConfig = ConfigCache.instance.createFolderConfig(
                    "custom_classification", folderUid, name, false, color
                )

                if (dialog.isPublic) {
                    DependHelper.instance.addFolder("public", folderUid, -1)
                    ConfigCache.instance.putPublic(folderUid, folderConfig)
                } else {
                    DependHelper.instance.addFolder("private", folderUid, -1)
                    ConfigCache.instance.putPrivate(folderUid, folderConfig)
                }
                // The config is saved after it is registered in memory, whichever scope was
                // chosen.
                ConfigCache.instance.saveConfig(folderUid, folderConfig)

                val item: MutableMap<String, Any> = mutableMapOf()
                val hierarchy = 0
                item["hierarchy"] = hierarchy
                item["config"] = folderConfig
                item["is_select"] = false
                // Uses the current size of dialog.items; for example, with 3 items the new row
                // gets parent_hierarchy "3".
                item["parent_hierarchy"] = "${dialog.items.size}"
                dialog.adapter.items.add(item)
                dialog.adapter.notifyItemInserted(dialog.adapter.items.size - 1)

                if (dialog.moveListener != null) {
                    dialog.moveListener!!.onLoadSortFolders()
                }
            }
        }
    }
}
