/*
 * On the main thread, hides SelectImportActivity's loading dialog and shows the sync-failure
 * toast; the throwable is unused.
 */
package app.listener

import app.utils.launchMain
import com.milevio.norberen.R
import com.milevio.norberen.activity.SelectImportActivity

fun selectImportErrorHandler(
    e: Throwable,
    activity: SelectImportActivity, 
) {
    launchMain {   
        activity.dismissLoadingDialog()
        activity.showToast(activity.getString(R.string.syning_note_fail))
    }
}
