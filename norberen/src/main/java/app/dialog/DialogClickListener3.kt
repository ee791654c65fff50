/*
 * Handles clicks for three different dialogs, choosing the behavior by clickKind. With 0, it
 * checks the name typed in CreateFolderDialog and reports it. With 1, it reports the id of the
 * folder selected in FolderMoveDialog. With any other value, it switches a PenSelectDialog to the
 * pencil tool. Each branch casts dialog, so the dialog passed in must match its clickKind, or the
 * click throws ClassCastException.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import app.pen.dialog.PenSelectDialog
import app.utils.showToast
import com.milevio.norberen.R
import com.milevio.norberen.bean.FolderConfig

class DialogClickListener3(private val dialog: Dialog, private val clickKind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(clickKind) {
            0 -> {
                val createDialog = dialog as CreateFolderDialog
                val folderName = createDialog.binding.nameInput.text.toString()
                if (folderName.isEmpty()) {
                    showToast(createDialog.context, createDialog.context.getString(R.string.folder_name_can_not_been_empty))
                } else {
                    // Reports position 1 with the folder name as data. The dialog is closed only
                    // once a non-empty name was given.
                    createDialog.folderCreatedListener?.onItemClick(view,1,folderName)
                    createDialog.dismiss()
                }
            }
            1 -> {
                val moveDialog = dialog as FolderMoveDialog
                val selectedPosition = moveDialog.adapter.selectedPosition
                // A selectedPosition of -1 means no row is selected. The click then does nothing,
                // and this branch never dismisses the dialog.
                if (selectedPosition >= 0) {
                    val data = moveDialog.adapter.items[selectedPosition]["config"] as FolderConfig
                    val folderId = data.id
                    moveDialog.folderSelectedListener?.onFolderSelected(folderId)
                }
            }
            else -> {
                val penDialog = dialog as PenSelectDialog
                penDialog.toolType = "pencil"
                penDialog.updateState()
            }
        }
    }
}
