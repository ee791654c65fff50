/*
 * One click handler shared by three dialogs, picked by type: 0 treats target as FileMoveDialog, 1
 * as NoteShareTypeSelectDialog, and any other value as UpdateDialog. A type that does not match
 * the dialog passed in throws ClassCastException on click.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import app.depend.DependHelper
import app.utils.PreferenceStore
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.dialog.NoteShareTypeSelectDialog

class DialogClickListener2(private val target: Dialog, private val type:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as FileMoveDialog).apply {
                    val selectedPosition = fileMoveAdapter.selectedPosition
                    // A negative position means no folder is chosen, so nothing is moved and
                    // onMoveDone is not called.
                    if (selectedPosition < 0) return@apply
                    val item = fileMoveAdapter.items[selectedPosition]
                    val entity = item["config"] as FolderConfig
                    val parentUid = entity.id
                    // Each uid is moved on its own; a failure is reported for that uid but does
                    // not stop the rest, and onMoveDone follows once all were attempted.
                    moveUids.forEach { thisUid ->
                        val res = DependHelper.getInstance()
                            .moveDepend(if (isPublic) "public" else "private", thisUid, parentUid)
                        if (!res) {
                            moveListener?.onMoveFailed(thisUid)
                        }
                    }
                    moveListener?.onMoveDone()
                }
            }

            1 -> {
                (target as NoteShareTypeSelectDialog).apply {
                    // Reports position 2 with no config, then closes the dialog.
                    selectListener?.onItemClick(view, 2, null)
                    dismiss()
                }
            }

            else -> {
                (target as UpdateDialog).apply {
                    PreferenceStore.putBoolean(context, "UPDATA_VERSION_IS_REFUSE", true)
                    dismiss()
                }
            }
        }
    }


}
