/*
 * Handles the result of preparing a note for sharing. An error hides the dialog's relativeSection.
 * A success turns the returned path into a content Uri through FileProvider and passes it to
 * NoteShareDialog.shareFile.
 */
package app.dialog

import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.callback.ResultCallback
import com.milevio.norberen.dialog.NoteShareDialog
import java.io.File

class NoteShareCallback(private val dialog: NoteShareDialog) : ResultCallback{

    override fun onError(message: String?) {
        dialog.binding.apply {
            relativeSection.visibility = View.GONE
        }
    }

    override fun onSuccess(path: String?) {
        val shareFile = File(path!!)
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val shareUri: Uri = FileProvider.getUriForFile(dialog.context, "com.milevio.norberen.fileprovider", shareFile)
        NoteShareDialog.shareFile(dialog, shareUri)
    }

}
