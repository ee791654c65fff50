/*
 * Ends an import on SelectImportSearchActivity: it reports RESULT_OK, closes the loading dialog,
 * shows the success toast and finishes the activity.
 */
package app.listener

import android.app.Activity
import com.milevio.norberen.R
import com.milevio.norberen.activity.SelectImportSearchActivity

class ImportFinishCoroutine(private val activity: SelectImportSearchActivity) {

    fun run() {
        activity.apply {
            setResult(Activity.RESULT_OK)

            dismissLoadingDialog()
            showToast(getString(R.string.syning_note_success))
            finish()
        }
    }
}
