/*
 * When the text toolbar is dismissed, clears pendingInsert on paintHelper without pasting
 * anything; a null paintHelper is skipped.
 */
package app.listener

import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

class NoteEditResetListener(private val activity: NoteEditActivity): EditToolbarController.SelectTextHelperBuilder.EditorDismissCallback {

    override fun onDismiss() {
        activity.paintHelper?.pendingInsert = false

    }
}
