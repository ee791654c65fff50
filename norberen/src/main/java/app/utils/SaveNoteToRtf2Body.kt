/*
 * Exports a stored note as RTF and returns the output path. invoke reads the note's noteinfo.nh,
 * resets a per-note staging folder in the share cache, joins every page's text-box text into the
 * RTF, copies any requested images and records alongside, and zips the folder when either was
 * requested.
 */
package app.utils

import app.gl.writeRtfFile
import com.milevio.norberen.bean.NoteInfo2
import java.io.File

internal class SaveNoteToRtf2Body(
    private val noteId: String,
    private val fileName: String,
    private val includeRecords: Boolean,
    private val includeImages: Boolean
) : () -> String {
    override fun invoke(): String {
        val noteInfo = FileCacheUtil.readJsonFile(
            File(
                FileCacheUtil.getNorbeRenDir() +
                    File.separator + noteId +
                    File.separator + "noteinfo.nh"
            ),
            NoteInfo2::class.java
        )

        // Staging folder for this note under the share cache, later passed to ZipUtils as the
        // source.
        val path = ShareCacheDir.shareCachePath + File.separator + noteId

        // Without readable note info nothing is exported and an empty string is returned in place
        // of a path.
        if (noteInfo == null) {
            return ""
        }

        val cacheDir = File(path)
        // Direct entries left from an earlier export of this note are deleted; a missing folder is
        // created.
        if (cacheDir.exists()) {
            for (f in cacheDir.listFiles()) {
                f.delete()
            }
        } else {
            cacheDir.mkdirs()
        }

        val sb = StringBuffer()
        noteInfo.page.forEach {
            it.page_data?.text_boxs?.forEach {
                it.text_info?.let { textInfo ->
                    // strip zero-width spaces before export
                    val text = textInfo.note_text.replace("\u200B", "")
                    // Non-empty texts get two spaces after each, so boxes "Hi", a lone zero-width
                    // space and "Yo" give "Hi  Yo  ".
                    if (text.isNotEmpty()) {
                        sb.append(text)
                        sb.append("  ")
                    }
                }
            }

            // Image files named in each page's images_info are copied from the note folder into
            // the staging folder.
            if (includeImages) {
                it.page_data?.let { pageData ->
                    pageData.images_info?.forEach { imageInfo ->
                        FileCacheUtil.copyFile(
                            FileCacheUtil.getNorbeRenDir() +
                                File.separator + noteId +
                                File.separator + imageInfo.path,
                            path
                        )
                    }
                }
            }
        }

        val filePath = path + File.separator + fileName + ".rtf"
        writeRtfFile(sb.toString(), filePath)

        if (includeRecords) {
            noteInfo.record?.child_records?.forEach {
                FileCacheUtil.copyFile(
                    FileCacheUtil.getNorbeRenDir() +
                        File.separator + noteId +
                        File.separator + it.path,
                    path
                )
            }
        }

        // With either flag set, the staging folder is zipped: includeImages false, includeRecords
        // true and fileName "a" return shareCachePath/a.zip, while both false return the bare .rtf
        // path.
        if (includeImages || includeRecords) {
            val zipFilePath = ShareCacheDir.shareCachePath + "/" + fileName + ".zip"
            val zipFile = File(zipFilePath)
            if (zipFile.exists()) {
                zipFile.delete()
            }
            ZipUtils.zipFile(path, zipFilePath)
            return zipFilePath
        } else {
            return filePath
        }
    }
}
