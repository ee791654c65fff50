/*
 * Undoes a lock on a tap at any position, since position is never checked. It closes the image
 * layout's popup and refills it with the given image paths under popupTouchListener. It then
 * clears the lock flag on imagesInfo, if there is one, and redraws the layout.
 */
package app.note.action

import android.view.View
import com.milevio.norberen.widget.NoteImageLayout
import app.callback.ItemClickListener

class ImageUnlockListener : ItemClickListener {
    private val imageLayout: NoteImageLayout
    private val imagePaths: List<String>

    constructor(imageLayout: NoteImageLayout, imagePaths: List<String>) {
        this.imageLayout = imageLayout
        this.imagePaths = imagePaths
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        imageLayout.noteEditOperatePopup.dismiss()
        imageLayout.noteEditOperatePopup.setItems(
            imagePaths.toMutableList(),
            imageLayout.popupTouchListener!!
        )
        val info = imageLayout.imagesInfo

        info?.is_lock = false
        imageLayout.invalidate()
    }
}
