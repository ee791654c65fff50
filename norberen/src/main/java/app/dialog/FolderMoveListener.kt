/*
 * Creates a subfolder under the folder currently selected in FileMoveDialog, with the typed name
 * as data. It makes a random directory, builds and saves a "folder" config, and registers it in
 * the public or private cache and dependency tree under the parent's id. It then writes the
 * dependency file, inserts a list row below the parent and asks moveListener to refresh. The
 * adapter's selectedPosition must point at a valid row, or the lookups throw.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.milevio.norberen.bean.FolderConfig

class FolderMoveListener(private val dialog: FileMoveDialog) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // Only position 1 creates a folder; every other position is ignored.
        if (position == 1) {
            val name = data as String

            // Reading the selected row directly means a selectedPosition of -1 throws
            // IndexOutOfBoundsException.
            val itemData = dialog.adapter.items[dialog.adapter.selectedPosition]
            val parentFolderData = ( itemData["config"] as FolderConfig)
            val folderUid = FileCacheUtil.createRandomDir()
            val folderConfig = ConfigCache.instance.createFolderConfig(
                "folder", folderUid, name, false
            )
            ConfigCache.instance.saveConfig(folderUid, folderConfig)

            // The depend node is attached to the parent's id, so the new folder nests under the
            // selected folder rather than at top level.
            val depend = DependHelper.createDepend(folderUid, false)

            if (dialog.isPublic) {
                val id = "pub_uncategorized"
                if (parentFolderData.id == id) {

                } else {

                }

                ConfigCache.instance.putPublic(folderUid, folderConfig)
                DependHelper.instance.addPublicDepend(parentFolderData.id, depend)
                ConfigCache.instance.touchFolder("public", folderUid)
            } else {
                ConfigCache.instance.putPrivate(folderUid, folderConfig)
                DependHelper.instance.addPrivateDepend(parentFolderData.id, depend)
                ConfigCache.instance.touchFolder("private", folderUid)
            }
            // Runs after either branch so that the new link is written out for both public and
            // private folders.
            DependHelper.instance.saveNoteFileDepend()

            val parentHierarchy = itemData["parent_hierarchy"] as String
            val hierarchy = itemData["hierarchy"] as Int

            val item: MutableMap<String, Any> = mutableMapOf()
            item["hierarchy"] = hierarchy + 1
            item["config"] = folderConfig
            item["is_select"] = false
            // For example, a parent with parent_hierarchy "0-1" and hierarchy 1 gives a child with
            // hierarchy 2 and parent_hierarchy "0-1-2.<folderUid>".
            item["parent_hierarchy"] = "${parentHierarchy}-${hierarchy + 1}.$folderUid"
            var hasSameFather = false
            // Scans back from the end of the parent's subtree for its last descendant, whose path starts
            // with the parent's path plus "-". The new row goes after it, so it follows existing children.
            val selected = dialog.adapter.selectedPosition
            var i = dialog.adapter.subtreeEnd(selected)
            // The loop stops before selected, so the parent row itself is never tested as a
            // descendant.
            while (i > selected) {
                val father = dialog.adapter.items[i]
                val fatherHierarchy = father["parent_hierarchy"] as String
                if (fatherHierarchy.startsWith("$parentHierarchy-")) {
                    dialog.adapter.items.add(i+1, item)
                    dialog.adapter.notifyItemInserted(i+1)
                    hasSameFather = true
                    break
                }
                i--
            }
            // No descendant was found, so the new row goes directly below the parent.
            if (!hasSameFather) {
                dialog.adapter.items.add(dialog.adapter.selectedPosition + 1, item)
                dialog.adapter.notifyItemInserted(dialog.adapter.selectedPosition + 1)
            }

            // The refresh runs only after the row is inserted, so listeners see the updated
            // adapter.
            if (dialog.moveListener != null) {
                dialog.moveListener!!.onRefresh()
            }
        }
    }
}
