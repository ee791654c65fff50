/*
 * When the editor's text toolbar is dismissed, clears hasSelection on NoteEditActivity's
 * paintHelper; a null paintHelper is skipped.
 */
package app.listener

import com.milevio.norberen.activity.NoteEditActivity
import text.selection.EditToolbarController

class NoteEditFlagResetListener(private val activity: NoteEditActivity): EditToolbarController.SelectTextHelperBuilder.EditorDismissCallback {

    override fun onDismiss() {
        activity.paintHelper?.hasSelection = false
    }
}
