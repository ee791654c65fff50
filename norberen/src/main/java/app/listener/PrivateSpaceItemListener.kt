/*
 * Handles the long-press menu of one folder or note in the private space list. Action 0 moves it
 * to uncategorized and redraws all rows, action 1 turns on select mode, and action 2 shows a
 * deletion confirmation. On confirm, the item is taken from the private recycle data and, if found
 * there, restored into ConfigCache and passed to removeFolderRecursively; it is then dropped from
 * the adapter.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.ConfirmDeletionDialog
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig

/**
 * 初始化文件夹/笔记列表项长按事件
 */
class PrivateSpaceItemListener(
    private val activity: PrivateSpaceActivity,
    private val config: Config
) : ItemClickListener {
    override fun onItemClick(view: View, actionId: Int, data: Any?) {
        when (actionId) {
            0 -> {
                activity.moveToUncategorized(config)
                val adapter = activity.noteFileAdapter
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }

            1 -> {
                activity.setSelectMode(true)
            }

            2 -> {
                val dialog = ConfirmDeletionDialog(activity)
                dialog.show()
                // Attached to the dialog as deleteListener after show(), so it runs only when the
                // dialog invokes it, using the config captured by this listener.
                val mDeleteListener = object : ItemClickListener {
                    override fun onItemClick(view: View, action: Int, obj: Any?) {
                        val id: String
                        if (config is NoteConfig) {
                            id = config.id
                        } else if (config is FolderConfig) {
                            id = config.id
                        } else {
                            // A config that is neither note nor folder yields an empty id, which
                            // is still passed to deleteFromRecycle.
                            id = ""
                        }

                        val depend = DependHelper.instance.deleteFromRecycle("private", id)
                        if (depend != null) {
                            ConfigCache.instance.restoreRecycled("private", depend, false)
                            activity.removeFolderRecursively(id, depend)
                        }

                        // 从当前列表中移除
                        val adapter = activity.noteFileAdapter
                        val pos = adapter.items.indexOf(config)
                        adapter.items.remove(config)

                        // pos is taken before removal; if the config was not in the list (-1), the
                        // whole list is redrawn instead, and the range notify then rebinds every
                        // remaining row.
                        if (pos != -1) {
                            adapter.notifyItemRemoved(pos)
                        } else {
                            adapter.notifyDataSetChanged()
                        }

                        adapter.notifyItemRangeChanged(0, adapter.items.size)
                    }
                }

                dialog.deleteListener = mDeleteListener
            }
        }
    }
}
