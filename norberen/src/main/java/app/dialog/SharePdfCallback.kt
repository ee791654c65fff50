/*
 * Receives the result of PDF export. On success, it wraps the produced file in a content URI via
 * FileProvider and passes it to NoteShareDialog.shareFile. On error, it hides relativeSection.
 */
package app.dialog

import android.view.View
import app.callback.ResultCallback
import com.milevio.norberen.dialog.NoteShareDialog
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class SharePdfCallback(private val dialog: NoteShareDialog) : ResultCallback {
    override fun onSuccess(filePath: String?) {
        // A null filePath reported as success throws a NullPointerException here.
        val filePublicUri: Uri = FileProvider.getUriForFile(
            dialog.context, "com.milevio.norberen.fileprovider", File(filePath!!)
        )
        NoteShareDialog.shareFile(dialog, filePublicUri)
    }

    override fun onError(errorMsg: String?) {
        dialog.binding.relativeSection.visibility = View.GONE
    }
}
