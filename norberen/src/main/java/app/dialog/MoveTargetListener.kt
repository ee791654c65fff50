/*
 * Handles the confirm event (type 1) that creates a subfolder, named by the string data, under the
 * row currently selected in the owner's adapter. It builds and saves a folder config under a fresh
 * random id and registers it in the public or private cache. It attaches a depend entry to the
 * parent's id and persists the depend file. Finally it inserts a row one level deeper, placed
 * after the parent's existing children.
 */
package app.dialog

import android.view.View
import com.milevio.norberen.bean.FolderConfig
import app.utils.FileCacheUtil
import app.depend.ConfigCache
import app.depend.DependHelper
import app.callback.ItemClickListener

class MoveTargetListener(
  val owner: FolderMoveDialog
)  : ItemClickListener {
  override fun onItemClick(v: View, type: Int, data: Any?) {
    if (type != 1) return

    val targetName = data as String
    // selectedPosition must index a row whose "config" is a FolderConfig; otherwise this line or
    // the cast below throws.
    val item = owner.adapter.items[owner.adapter.selectedPosition]
    val parentConfig = item["config"] as FolderConfig

    val folderUid = FileCacheUtil.createRandomDir()
    val folderConfig = ConfigCache.getInstance().createFolderConfig(
      "folder",
      folderUid,
      targetName,
      false
    )
    ConfigCache.getInstance().saveConfig(folderUid, folderConfig)

    val depend = DependHelper.createDepend(folderUid, false)
    val isPublic = owner.isPublic

    if (isPublic) {
      if (parentConfig.id == "pub_uncategorized") {}
      ConfigCache.getInstance().putPublic(folderUid, folderConfig)
      DependHelper.getInstance().addPublicDepend(parentConfig.id, depend)
      ConfigCache.getInstance().touchFolder("public", folderUid)
    } else {
      ConfigCache.getInstance().putPrivate(folderUid, folderConfig)
      DependHelper.getInstance().addPrivateDepend(parentConfig.id, depend)
      ConfigCache.getInstance().touchFolder("private", folderUid)
    }
    // Saved after either branch, so the new depend entry is persisted in both the public and the
    // private case.
    DependHelper.getInstance().saveNoteFileDepend()

    val parentHierarchy = item["parent_hierarchy"] as String
    val hierarchy = item["hierarchy"] as Int

    val newItem = mutableMapOf<String, Any>()
    newItem["hierarchy"] = hierarchy + 1
    newItem["config"] = folderConfig
    newItem["is_select"] = false
    // A parent at hierarchy 1 with parent_hierarchy "0-1" gives a child at hierarchy 2 with
    // "0-1-2.<folderUid>".
    newItem["parent_hierarchy"] = "$parentHierarchy-${hierarchy+1}.$folderUid"

    var isInserted = false
    // Scans backward from the end of the parent's subtree and stops at the first match. With the
    // parent at 3, parent_hierarchy "0-1" and subtreeEnd 6, rows 6, 5 and 4 are tested in that
    // order.
    val subtreeEnd = owner.adapter.subtreeEnd(owner.adapter.selectedPosition)
    for (i in subtreeEnd downTo owner.adapter.selectedPosition + 1) {
      // 插入到最后一个parent_hierarchy前缀相同的项目后面
      if ((owner.adapter.items[i]["parent_hierarchy"] as String).startsWith("$parentHierarchy-")) {
        owner.adapter.items.add(i + 1, newItem)
        owner.adapter.notifyItemInserted(i + 1)
        isInserted = true
        break
      }
    }

    // 如果没有，插入到父目录后面
    if (!isInserted) {
      owner.adapter.items.add(owner.adapter.selectedPosition + 1, newItem)
      owner.adapter.notifyItemInserted(owner.adapter.selectedPosition + 1)
    }
  }
}
