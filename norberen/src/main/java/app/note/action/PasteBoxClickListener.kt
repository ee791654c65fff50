/*
 * Pastes the box that an earlier cut or copy left in AppState into this NoteFrameLayout, and an
 * image wins over a text box. For an image, its file is copied into this note's folder under a new
 * name. The image is then added and focused, and AppState.page is cleared in the complete block. A
 * text box is added directly and its slot is cleared. The paste popup is dismissed in every case,
 * even when both slots are empty.
 */
package app.note.action

import android.view.View
import app.depend.AppState
import app.callback.ItemClickListener
import app.utils.launchIo
import com.milevio.norberen.widget.NoteFrameLayout
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PasteBoxClickListener(private val frameLayout: NoteFrameLayout) : ItemClickListener {

    override fun onItemClick(v: View, position: Int, any: Any?) {
        if (AppState.getInstance().page != null) {
            launchIo( {
                val copiedImage = AppState.getInstance().page!!
                val oldFile = File(copiedImage.filePath)
                // Example: a source a.png at 5000 ms gives copy_5000a.png.
                val newName = "copy_" + System.currentTimeMillis() + oldFile.name
                val newPath = frameLayout.notePath + File.separator + newName
                // copy the image file into this note's folder
                val sourceFile = File(copiedImage.filePath)
                if (!sourceFile.exists() || !sourceFile.isFile) {
                    throw NoSuchFileException(sourceFile)
                }
                val newFile = File(newPath)
                FileInputStream(sourceFile).use { input ->
                    FileOutputStream(newFile).use { output ->
                        val buffer = ByteArray(1024)
                        // Reads up to 1024 bytes at a time until read returns -1 at end of stream,
                        // and writes only the bytes actually read.
                        while (true) {
                            val read = input.read(buffer)
                            if (read <= -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                newFile.canonicalPath
                // The stored info now names the copy by its bare file name, relative to the note
                // folder. This info is the block's last value, and the next block adds it.
                copiedImage.imagesInfo.path = newName
                copiedImage.imagesInfo

            }, {
                frameLayout.addImage(it)
                frameLayout.imageLayouts.last().isFocusable = true
                frameLayout.imageLayouts.last().requestFocus()
            },
                complete = {
                    AppState.getInstance().page = null
                })

        } else if (AppState.getInstance().textBoxInfo != null) {
            // Text boxes need no file work, so one is added at once, and its slot is nulled so
            // that a repeat paste does not add it again.
            frameLayout.addTextBox(AppState.getInstance().textBoxInfo!!)
            AppState.getInstance().textBoxInfo = null
        }
        frameLayout.pasteBoxPopup.dismiss()
    }

}
