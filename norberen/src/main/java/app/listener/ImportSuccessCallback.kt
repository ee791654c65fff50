/*
 * Ends a successful SelectImportActivity sync: sets RESULT_OK for the caller, hides the loading
 * dialog, shows the success toast and closes the screen.
 */
package app.listener

import android.app.Activity
import com.milevio.norberen.R
import com.milevio.norberen.activity.SelectImportActivity

fun importSuccessCallback(activity: SelectImportActivity) {
    activity.setResult(Activity.RESULT_OK)
    activity.dismissLoadingDialog()
    activity.showToast(activity.getString(R.string.syning_note_success))
    activity.finish()
}
