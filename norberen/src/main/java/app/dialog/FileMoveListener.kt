/*
 * Handles the confirm event (type 1) of a new-folder form whose data is a map holding a name and a
 * color. It collects the FolderConfig of every folder in the public or private set, chosen by
 * owner.isPublic, and checks for an exact name match. A match opens SameNameTipsDialog with a
 * FolderMoveCallback. Otherwise it creates a random directory id and builds a config, registers
 * both in DependHelper and ConfigCache, saves the config, and appends a top-level row to the
 * owner's adapter.
 */
package app.dialog

import android.view.View
import com.milevio.norberen.bean.Folder
import com.milevio.norberen.bean.FolderConfig
import app.utils.FileCacheUtil
import app.depend.ConfigCache
import app.depend.DependHelper
import app.callback.ItemClickListener

class FileMoveListener(
  val owner: FolderMoveDialog
) : ItemClickListener {
  override fun onItemClick(v: View, type: Int, data: Any?) {
    // Every other event type is ignored.
    if (type != 1) return

    // This is an unchecked cast: a non-map value throws here, and a missing key or a key of the
    // wrong type throws on the next lines.
    data as Map<String, Any>
    val name = data["name"] as String
    val colors = data["color"] as Int
    var isRepeat = false

    // A null result leaves configList empty, so the name counts as new.
    val folders: Iterable<Folder>? = if (owner.isPublic) {
      DependHelper.getInstance().getPublicFolders()
    } else {
      DependHelper.getInstance().getPrivateFolders()
    }

    val configList: MutableList<FolderConfig> = mutableListOf()
    if (folders != null) {
      for (folder in folders) {
        val config = if (owner.isPublic) {
          ConfigCache.getInstance().getPublicConfig(folder.uid)
        } else {
          ConfigCache.getInstance().getPrivateConfig(folder.uid)
        }

        // Entries that are missing or not a FolderConfig are skipped and never block a name.
        if (config != null && config is FolderConfig) {
          configList.add(config)
        }
      }
    }

    for (config in configList) {
      // The comparison is exact and case-sensitive.
      if (name == config.name) { isRepeat = true }
    }

    if (isRepeat) {
      val hintDialog = SameNameTipsDialog(owner.context)
      hintDialog.show()
      hintDialog.listener = FolderMoveCallback(owner, name)
    } else {
      // The same generated id keys the folder in DependHelper, in ConfigCache and in the saved
      // config.
      val newValue = FileCacheUtil.createRandomDir()
      val folder = ConfigCache.getInstance().createFolderConfig(
        "custom_classification",
        newValue, name, false, colors
      )

      if (owner.isPublic) {
        DependHelper.getInstance().addFolder("public", newValue, -1)
        ConfigCache.getInstance().putPublic(newValue, folder)
      } else {
        DependHelper.getInstance().addFolder("private", newValue, -1)
        ConfigCache.getInstance().putPrivate(newValue, folder)
      }

      ConfigCache.getInstance().saveConfig(newValue, folder)
      val folderItem = mutableMapOf<String, Any>()
      folderItem["hierarchy"] = 0
      folderItem["config"] = folder
      folderItem["is_select"] = false
      folderItem["parent_hierarchy"] = owner.items.size.toString()

      owner.adapter.items.add(folderItem)
      // The row was appended, so the inserted position is the new last index.
      owner.adapter.notifyItemInserted(owner.adapter.items.size - 1)
    }
  }
}
