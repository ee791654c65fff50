/*
 * Handles the action codes sent by an item menu for one Config item in MainActivity's note list.
 * Code 0 calls the activity's movePublicToPrivateItem and rebinds every row. Code 1 turns on
 * selection mode. Code 2 opens a ConfirmDeletionDialog, and the dialog's callback removes the
 * item. Any other code does nothing.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.ConfirmDeletionDialog

class MainActionListener(val activity: MainActivity, val config: Config) :
    ItemClickListener {

    /**
     * The branch depends only on action; view and data are not read.
     */
    override fun onItemClick(view: View, action: Int, data: Any?) {
        when (action) {
            // 移动到未分类
            0 -> {
                activity.movePublicToPrivateItem(config)
                val adapter = activity.noteFileAdapter
                // The range covers the whole list, so every visible row is rebound after the move.
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }
            // 多选
            1 -> {
                activity.setSelectionMode(true)
            }
            // 删除
            2 -> {
                val confirmDeletionDialog = ConfirmDeletionDialog(activity)
                confirmDeletionDialog.show()
                // The inner handler reads neither action nor data, so any callback from the dialog
                // runs the deletion steps below.
                confirmDeletionDialog.itemClickListener = object : ItemClickListener {
                    override fun onItemClick(view: View, action: Int, data: Any?) {
                        val configEntity = config
                        // Only NoteConfig and FolderConfig supply an id. Any other Config yields
                        // an empty string, which is still passed to deleteFromRecycle.
                        val folderId = when (configEntity) {
                            is NoteConfig -> configEntity.id
                            is FolderConfig -> configEntity.id
                            else -> ""
                        }
                        val recycledDepends =
                            DependHelper.getInstance().deleteFromRecycle("public", folderId)
                        // A null result skips the cache restore and the activity's recursive
                        // removal, but the row is still removed from the adapter below.
                        if (recycledDepends != null) {
                            ConfigCache.getInstance().restoreRecycled(
                                "public",
                                recycledDepends, false
                            )
                            activity.removeFolderRecursively(folderId, recycledDepends)
                        }
                        val adapter = activity.noteFileAdapter
                        // The index is read before the removal so notifyItemRemoved can target the
                        // old row. When config is not in the list (-1), the whole data set is
                        // refreshed instead.
                        val index = adapter.items.indexOf(config)
                        adapter.items.remove(config)
                        if (index != -1) {
                            adapter.notifyItemRemoved(index)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                        // The remaining rows are rebound after the removal because their positions
                        // may have shifted.
                        adapter.notifyItemRangeChanged(0, adapter.items.size)
                    }
                }
            }
            else -> {}
        }
    }
}
