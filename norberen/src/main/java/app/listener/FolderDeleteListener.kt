/*
 * Clicking an item opens the activity's sort dialog for the stored name; the dialog must already
 * exist, because `!!` throws if it is null.
 */
package app.listener

import android.view.View
import com.milevio.norberen.activity.MainActivity
import app.callback.ItemClickListener

class FolderDeleteListener(val activity: MainActivity, val name: String): ItemClickListener {
    override fun onItemClick(view: View, pos: Int, data: Any?) {
        activity.sortDialog!!.showWithSortName(name)
    }
}
