/*
 * Applies a name entered in a rename dialog to one folder or note config. On action 1 it sets the
 * name, replaces and saves the config in ConfigCache under the id held in idRef, then redraws the
 * config's row in the activity's adapter, or the whole list when the row is not found.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import app.depend.ConfigCache
import app.dialog.RenameFileDialog
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import kotlin.jvm.internal.Ref

class ConfigRenameListener2(
    private val activity: MainActivity,
    private val config: Config,
    private val idRef: Ref.ObjectRef<String>,
    renameDialog: RenameFileDialog,
    name: String
) : ItemClickListener {
    override fun onItemClick(view: View, actionId: Int, data: Any?) {
        if (actionId != 1) return

        val newName = data as String
        val list = activity.displayedConfigs
        // 更新配置对象中的名称
        if (config is FolderConfig) {
            config.name = newName
        } else if (config is NoteConfig) {
            config.name = newName
        }

        // 更新 ConfigCache
        val cache = ConfigCache.instance
        // idRef is read at click time, so the id it holds when the dialog confirms is the key; the
        // cache entry is replaced before it is saved.
        cache.replacePublic(idRef.element, config)
        cache.saveConfig(idRef.element, config)

        // 刷新 RecyclerView
        val adapter = activity.noteFileAdapter
        val position = adapter.items.indexOf(config)

        if (position != -1) {
            adapter.notifyItemChanged(position)
        } else {
            // 找不到单项，全量刷新
            adapter.notifyDataSetChanged()
        }
    }
}
