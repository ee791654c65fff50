/*
 * Handles a tap in the image layout's operate popup. It closes the popup and forwards the position
 * to the layout's own listener. Only position 4 then acts: it replaces the popup's items with a
 * single ft_last_size entry under popupItemListener and marks the image info locked.
 */
package app.note.action

import app.utils.ClipboardUtil
import android.view.View
import com.milevio.norberen.R
import com.milevio.norberen.widget.NoteImageLayout
import app.callback.ItemClickListener

class ImageLockListener : ItemClickListener {
    private val imageLayout: NoteImageLayout

    constructor(imageLayout: NoteImageLayout) {
        this.imageLayout = imageLayout
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        imageLayout.noteEditOperatePopup.dismiss()
        imageLayout.onOperateItemClickListener?.onItemClick(imageLayout, position, null)

        when (position) {
            4 -> {
                //锁定
                val l = ClipboardUtil.listOfOne(imageLayout.context.getString(R.string.ft_last_size))
                imageLayout.noteEditOperatePopup.setItems(
                    l.toMutableList(),
                    imageLayout.popupItemListener!!
                )
                val info = imageLayout.imagesInfo

                // When imagesInfo is null nothing is marked, but the layout is still redrawn.
                info?.is_lock = true
                imageLayout.invalidate()
            }
        }
    }
}
