/*
 * On success the returned message is used as an identifier in two steps. First, a dependency built
 * from it is attached under the parent found for uid in the private dependencies, or under
 * "pri_uncategorized" when none is found, and the dependencies are saved. Second, the message's
 * note config is observed with the activity as owner. Failure only closes the loading dialog.
 */
package app.listener

import app.callback.ResultCallback
import app.depend.ConfigCache
import app.depend.DependHelper
import com.milevio.norberen.activity.PrivateSpaceActivity

class PrivateSpaceLoadCallback(private val uid: String, private val activity: PrivateSpaceActivity) :
    ResultCallback {
    override fun onSuccess(message: String?) {
        // A null message on success throws here, because of the non-null assertion.
        val folderDepend = DependHelper.createDepend(message!!, true)
        val dependHelper = DependHelper.instance
        val parentUid = dependHelper.findDependParent("private", uid)?.uid ?: "pri_uncategorized"
        dependHelper.addPrivateDepend(parentUid, folderDepend)
        dependHelper.saveNoteFileDepend()

        val func = ConfigCache.instance.observeNote(message)
        func.observe(activity, PrivateNoteObserver(
                activity,
                message
            )
        )
    }

    override fun onFailure(message: String?) {
        activity.dismissLoadingDialog()
    }
}
