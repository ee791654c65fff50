/*
 * Any click on the same-name tip dialog reopens the activity's more dialog through
 * showWithSortName, passing the conflicting folder name.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.PrivateSpaceActivity

class FolderNameConflictListener(private val activity: PrivateSpaceActivity, private val name: String) : ItemClickListener {
    override fun onItemClick(view: View, type: Int, data: Any?) {
        activity.moreDialog!!.showWithSortName(name)
    }
}
