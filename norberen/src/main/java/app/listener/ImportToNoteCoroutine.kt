/*
 * Error handler that ignores the throwable and launches the import failure handling through
 * launchMain.
 */
package app.listener

import app.utils.launchMain
import com.milevio.norberen.activity.SelectImportSearchActivity

class ImportToNoteCoroutine(private val activity: SelectImportSearchActivity) {
    fun run(error: Throwable) {
        launchMain { ImportToNoteFailureCoroutine(activity).run() }
    }
}
