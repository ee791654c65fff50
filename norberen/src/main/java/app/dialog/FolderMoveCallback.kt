/*
 * On any item click, opens the dialog's folderManager with folderName, ignoring view, position and
 * data; folderManager must already exist.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener

class FolderMoveCallback(
    private val dialog: FolderMoveDialog,
    private val folderName: String
) : ItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any?) {
        dialog.folderManager!!.showWithSortName(folderName)
    }
}
