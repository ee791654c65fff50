/*
 * Finishes a successful import on the import screen by reporting success and closing the screen.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.milevio.norberen.R
import com.milevio.norberen.activity.ImportCreateNoteActivity
import com.milevio.norberen.activity.MainActivity

class ImportCreateNoteSuccess(
    private val noteUid: String,
    private val activity: ImportCreateNoteActivity
) {
    fun run() {
        // RESULT_OK is set before finish() so that the activity that started this screen receives
        // it.
        activity.setResult(Activity.RESULT_OK)
        activity.dismissLoadingDialog()
        val msg = activity.getString(R.string.syning_note_success)
        activity.showToast(msg)
        // Open the main screen on the imported note unless the import came from inside the app
        if (!activity.fromNorbeRen) {
            val intent = Intent(activity, MainActivity::class.java)
            // When the uid is empty, MainActivity starts without an importUid extra.
            if (!TextUtils.isEmpty(noteUid)) {
                intent.putExtra("importUid", noteUid)
            }
            activity.startActivity(intent)
        }
        // finish() runs on both branches, so the import screen always closes.
        activity.finish()
    }
}
