/*
 * Handles a failed file import in the private space: inside launchMain it hides the loading dialog
 * and shows the open-failure toast.
 */
package app.listener

import app.utils.launchMain
import com.milevio.norberen.R
import com.milevio.norberen.activity.PrivateSpaceActivity

class PrivateSpaceImportFileError(private val activity: PrivateSpaceActivity) {
    fun onError(e: Throwable) {
        launchMain {
            activity.dismissLoadingDialog()
            val msg = activity.getString(R.string.open_fail)
            activity.showToast(msg)
        }
    }
}
