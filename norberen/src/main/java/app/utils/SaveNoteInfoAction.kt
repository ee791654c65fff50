/*
 * Serializes the given NoteInfo2 to JSON with Gson and writes the bytes to noteinfo.nh inside
 * cacheDir, returning true once the write call returns.
 */
package app.utils

import com.milevio.norberen.bean.NoteInfo2
import com.google.gson.Gson

class SaveNoteInfoAction(
    private val cacheDir: String,
    private val noteInfo: NoteInfo2,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val cachePath = "$cacheDir/noteinfo.nh"
        val data = Gson().toJson(noteInfo).toByteArray()
        FileCacheUtil.instance.writeBytes(cachePath, data)
        return true
    }
}
