/*
 * Handles a failed note import on the import screen: inside launchMain it hides the loading dialog
 * and shows the sync-failure toast.
 */
package app.listener

import app.utils.launchMain
import com.milevio.norberen.R
import com.milevio.norberen.activity.ImportCreateNoteActivity

class ImportCreateNoteError(private val activity: ImportCreateNoteActivity) {
    fun onError(e: Throwable) {
        launchMain {
            activity.dismissLoadingDialog()
            val msg = activity.getString(R.string.syning_note_fail)
            activity.showToast(msg)
        }
    }
}
