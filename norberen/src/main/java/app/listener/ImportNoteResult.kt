/*
 * Reports the outcome of an import in the private space once the loading dialog is hidden.
 */
package app.listener

import android.text.TextUtils
import com.milevio.norberen.R
import com.milevio.norberen.activity.PrivateSpaceActivity

class ImportNoteResult(
    private val importUid: String,
    private val activity: PrivateSpaceActivity
) {
    fun run() {
        activity.dismissLoadingDialog()
        // An empty uid counts as a failure, such as the empty string ImportNoteTask returns when
        // it cannot read config.nh; only on success is the list refreshed.
        if (TextUtils.isEmpty(importUid)) {
            val msg = activity.getString(R.string.open_fail)
            activity.showToast(msg)
        } else {
            val msg = activity.getString(R.string.import_success)
            activity.showToast(msg)
            activity.refreshList()
        }
    }
}
