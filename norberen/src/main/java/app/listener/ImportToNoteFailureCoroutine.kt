/*
 * Shows import failure feedback: closes the activity's loading dialog first, then toasts the
 * syning_note_fail string.
 */
package app.listener

import com.milevio.norberen.R
import com.milevio.norberen.activity.SelectImportSearchActivity

class ImportToNoteFailureCoroutine(private val activity: SelectImportSearchActivity) {
    fun run() {
        activity.dismissLoadingDialog()
        val note = activity.getString(R.string.syning_note_fail)
        activity.showToast(note)
    }
}
