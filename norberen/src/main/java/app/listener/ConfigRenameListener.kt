/*
 * Applies a name picked in a rename dialog to a folder or note config, then updates the private
 * config cache and the saved config under the uid held in uidRef, and finally refreshes the
 * activity's note list so the new name shows.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import app.dialog.RenameFileDialog
import app.depend.ConfigCache
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import kotlin.jvm.internal.Ref

class ConfigRenameListener(
    private val activity: PrivateSpaceActivity,
    private val config: Config,
    private val uidRef: Ref.ObjectRef<String>,
    dialog: RenameFileDialog,
    name: String
) : ItemClickListener {
    override fun onItemClick(view: View, type: Int, data: Any?) {
        // Only type 1 carries the new name; any other type leaves the config, the cache and the
        // list untouched.
        if(type == 1) {
            val name = data as String
            if(config is FolderConfig) {
                config.name = name
            } else if(config is NoteConfig) {
                config.name = name
            }
            val configCache = ConfigCache.instance
            configCache.replacePrivate(uidRef.element, config)
            configCache.saveConfig(uidRef.element, config)
            val adapter = activity.noteFileAdapter
            // indexOf compares with equals; when the config is not found in the list (-1), the
            // whole list is redrawn instead of one row.
            val index = adapter.items.indexOf(config)
            if(index != -1) {
                adapter.notifyItemChanged(index)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
