/*
 * Sorts Config items by create_time, newest first. A FolderConfig or NoteConfig supplies its own
 * time, and any other Config counts as -1. Any element that is not a Config throws on the cast.
 */
package app.ui.adapter

import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig

class CreateTimeComparator<T> : Comparator<T> {
    override fun compare(prev: T, cur: T): Int {
        val c = cur as Config
        val curTime = when (c) {
            is FolderConfig -> c.create_time
            is NoteConfig -> c.create_time
            else -> -1L
        }
        val p = prev as Config
        val prevTime = when (p) {
            is FolderConfig -> p.create_time
            is NoteConfig -> p.create_time
            else -> -1L
        }
        // Comparing cur to prev reverses the order: for prev 5 and cur 9 the result is positive,
        // so 9 sorts ahead of 5.
        return curTime.compareTo(prevTime)
    }
}
