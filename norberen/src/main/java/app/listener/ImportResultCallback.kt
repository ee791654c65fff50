/*
 * Ends a MainActivity import: hides the loading dialog, then reports failure for a null or empty
 * uid, or else success followed by a note list refresh.
 */
package app.listener

import android.text.TextUtils
import com.milevio.norberen.R
import com.milevio.norberen.activity.MainActivity

fun importResultCallback(
    activity: MainActivity,
    uid: String?,
) {
    activity.dismissLoadingDialog()
    if (TextUtils.isEmpty(uid)) {
        activity.showToast(activity.getString(R.string.open_fail))
    } else {
        activity.showToast(activity.getString(R.string.import_success))
        activity.refreshNoteList()
    }
}
