/*
 * Toggles the expansion of one folder row in the tree list of a FileMoveAdapter. Each row is a map
 * holding "hierarchy", "config", "is_select" and "parent_hierarchy". Collapsing removes every row
 * whose parent_hierarchy starts with this row's value plus "-". Expanding inserts this folder's
 * child folders directly below it. In both cases selectedPosition is set and adapter.listener
 * receives the position.
 */
package app.ui.adapter

import android.view.View
import com.milevio.norberen.adapter.FileMoveAdapter
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.FolderConfig
import app.depend.ConfigCache
import kotlin.jvm.internal.Ref

/**
 * selected, position and parentHierarchy are captured when the listener is created. A click acts
 * on these values, not on the row's current is_select.
 */
class FolderSelectListener(
    val selected: Boolean,
    val adapter: FileMoveAdapter,
    val position: Int,
    val hierarchy: Ref.IntRef,
    val parentHierarchy: String,
    val depend: Depend?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (selected) {
            (adapter.items[position] as MutableMap<String, Any>)["is_select"] = false
            adapter.selectedPosition = position
            // The loop walks backward so that removeAt never shifts an index that has not yet been
            // checked. The "-" suffix keeps the prefix test to descendants only: "0-1-" matches
            // "0-1-2.0" but not "0-12".
            for (i in adapter.items.size - 1 downTo 0) {
                val h = adapter.items[i]["parent_hierarchy"] as String
                if (h.startsWith("$parentHierarchy-")) {
                    adapter.items.removeAt(i)
                    adapter.notifyItemRemoved(i)
                }
            }
            // Every row is rebound because the removals shift the positions of the rows below.
            adapter.notifyItemRangeChanged(0, adapter.items.size)
        } else {
            (adapter.items[position] as MutableMap<String, Any>)["is_select"] = true
            adapter.selectedPosition = position
            // With a null depend, expanding only sets the flag and the selection and adds no rows.
            if (depend != null) {
                val hierarchyValue = hierarchy.element
                val tmpConfigList = mutableListOf<Config>()
                val size = depend.folders.size
                if (size > 0) {
                    for (i in 0 until size) {
                        val childFolder = depend.folders[i]
                        // rootMode chooses public or private cache lookup by the child's uid.
                        // Children that are not FolderConfig are skipped.
                        val childConfig =
                            if (adapter.rootMode)
                                ConfigCache.getInstance().getPublicConfig(childFolder.uid)
                            else ConfigCache.getInstance().getPrivateConfig(childFolder.uid)
                        if (childConfig is FolderConfig) {
                            var add = true
                            // A child folder whose id appears in moveUids is left out of the
                            // inserted rows.
                            adapter.moveUids.forEach { uid -> if (childConfig.id == uid) add = false }
                            if (add) tmpConfigList.add(childConfig)
                        }
                    }
                }
                val totalSize = tmpConfigList.size
                if (totalSize > 0) {
                    for (i in 0 until totalSize) {
                        val child = tmpConfigList[i]
                        val map = mutableMapOf<String, Any>()
                        map["hierarchy"] = hierarchyValue + 1
                        map["config"] = child
                        map["is_select"] = false
                        // Example: parentHierarchy "0-1" with hierarchy 1 gives children hierarchy
                        // 2 and parent_hierarchy "0-1-2.0", "0-1-2.1", ... (one per sibling).
                        map["parent_hierarchy"] = "$parentHierarchy-${hierarchyValue + 1}.$i"
                        // Insertion at position + i + 1 keeps the children in depend order
                        // directly under the expanded row.
                        adapter.items.add(position + i + 1, map)
                        adapter.notifyItemInserted(position + i + 1)
                    }
                }
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }
        }
        // The position is passed in the action slot, with null data.
        adapter.listener?.onItemClick(v, position, null)
    }
}
