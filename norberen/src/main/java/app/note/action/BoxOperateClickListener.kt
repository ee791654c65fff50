/*
 * Handles the four menu actions on a selected image or text box in a NoteFrameLayout, picked by
 * which: 0 duplicates, 1 cuts, 2 copies and 3 sends the box to the back. Cut and copy do not use
 * the system clipboard. They leave an image in AppState.page or a text box in
 * AppState.textBoxInfo, and PasteBoxClickListener later reads those, image first. In branches 0
 * and 2, a view that is neither layout type is ignored.
 */
package app.note.action

import android.view.View
import box.BoxTouchable
import app.depend.AppState
import app.depend.CopiedImage
import app.callback.ItemClickListener
import com.milevio.norberen.widget.NoteFrameLayout
import com.milevio.norberen.widget.NoteImageLayout
import com.milevio.norberen.widget.NoteTextBoxLayout
import java.io.File

class BoxOperateClickListener(private val frameLayout: NoteFrameLayout) : ItemClickListener {

    override fun onItemClick(v: View, which: Int, any: Any?) {
        when (which) {
            0 -> {
                if (v is NoteImageLayout) {
                    val info = v.imageInfo.getNewImagesInfo()
                    // The 20 px shift is applied to the new info taken from the source, which is
                    // then added.
                    info.translationY = (info.translationY + 20)
                    info.translationX = (info.translationX + 20)
                    frameLayout.addImage(info)
                    // The code treats the last entry of imageLayouts as the image just added and
                    // focuses it; a duplicated text box gets no focus request.
                    frameLayout.imageLayouts.last().isFocusable = true
                    frameLayout.imageLayouts.last().requestFocus()
                } else if (v is NoteTextBoxLayout) {
                    val info = v.textBoxInfo.getNewTextBoxInfo()
                    info.config.translationX = info.config.translationX + 20
                    info.config.translationY = info.config.translationY + 20
                    frameLayout.addTextBox(info)
                }
            }
            1 -> {
                if (v is NoteImageLayout) {
                    // Cut passes the view's own info, while copy in branch 2 calls
                    // getNewImagesInfo. The file path joins the note folder and info.path, so
                    // notes/n1 and a.png give notes/n1/a.png.
                    val info = v.imageInfo
                    AppState.getInstance().page =
                        CopiedImage(info, frameLayout.notePath + File.separator + info.path)
                } else if (v is NoteTextBoxLayout) {
                    AppState.getInstance().textBoxInfo = v.textBoxInfo
                }
                // In this branch the view is removed even when it is neither layout type.
                frameLayout.removeView(v)
                frameLayout.undoRedoHelper2?.pushViewHistory("delete_box", frameLayout, v as BoxTouchable)
            }
            2 -> {
                if (v is NoteImageLayout) {
                    val info = v.imageInfo.getNewImagesInfo()
                    AppState.getInstance().page =
                        CopiedImage(info, frameLayout.notePath + File.separator + info.path)
                } else if (v is NoteTextBoxLayout) {
                    val info = v.textBoxInfo.getNewTextBoxInfo()
                    AppState.getInstance().textBoxInfo = info
                }
            }
            3 -> {
                // re-add at index 0 to move the box to the bottom
                frameLayout.isRemoveFromTop = true
                frameLayout.removeView(v)
                frameLayout.addView(v, 0)
                frameLayout.isRemoveFromTop = false
            }
        }
    }
}
