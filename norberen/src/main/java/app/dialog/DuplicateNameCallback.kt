/*
 * When the same-name tips dialog is clicked, asks the move dialog's folderManager to
 * showWithSortName for the duplicated folder name.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener

class DuplicateNameCallback(private val dialog: FileMoveDialog, private val folderName: String) :
    ItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        dialog.folderManager!!.showWithSortName(folderName)
    }
}
