/*
 * Writes the NoteInfo as Gson JSON to noteinfo.nh in the note directory; execute returns true
 * whenever the write call returns normally.
 */
package app.utils

import com.milevio.norberen.bean.NoteInfo
import com.google.gson.Gson

internal class SaveNoteInfoBody(
    private val noteDir: String,
    private val noteInfo: NoteInfo
) {
    fun execute(): Boolean {
        val json = Gson().toJson(noteInfo)
        FileCacheUtil.writeBytes(
            noteDir + "/noteinfo.nh",
            json.toByteArray()
        )
        return true
    }
}
