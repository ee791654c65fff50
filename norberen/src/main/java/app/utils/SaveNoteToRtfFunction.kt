/*
 * Builds a shareable zip of one note. It reads noteinfo.nh from the note's folder under norberen
 * and refills a folder of the same name under the share cache. It writes the note text and each
 * text box as RTF, copies image and recording files when their flags allow, and zips the folder
 * into zipName.zip beside it. Run as a () -> String job, it returns the zip path, or an empty
 * string when the note info can't be read; exceptions from copyFile leave invoke uncaught.
 */
package app.utils

import app.gl.writeRtfFile
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.bean.TextBox
import com.google.gson.Gson
import java.io.File

class SaveNoteToRtfFunction(
    private val noteDir: String,
    private val zipName: String,
    private val includeRecords: Boolean,
    private val includeImages: Boolean
) : () -> String {

    override fun invoke(): String {
        val noteInfo = FileCacheUtil.readJsonFile(
            file = File("${FileCacheUtil.getNorbeRenDir()}${File.separator}${noteDir}${File.separator}noteinfo.nh"),
            NoteInfo::class.java
        )
        val shareCacheDir = "${ShareCacheDir.shareCachePath}${File.separator}${noteDir}"

        // A missing or unparsable noteinfo.nh returns "" before anything on disk is deleted or
        // created.
        noteInfo ?: return ""

        val newShareCacheDir = File(shareCacheDir)

        if (newShareCacheDir.exists()) {
            // Only the direct children of an earlier share folder are deleted, so stale files from
            // a previous export don't end up in the zip.
            val filteredFiles = newShareCacheDir.listFiles()
            filteredFiles.forEach { oldFile -> oldFile.delete() }
        } else {
            newShareCacheDir.mkdirs()
        }

        writeRtfFile(noteInfo.noteText, "$shareCacheDir${File.separator}正文.rtf")
        // Text box files are numbered from 1 in box order, because of the pre-increment: the first
        // is 文本框1.rtf, the second 文本框2.rtf.
        var tempTextBoxCount = 0
        noteInfo.boxsInfo?.forEach {

            // Box types other than image, record and text_box are skipped.
            when (it.type) {
                "image" -> {
                    if (includeImages) {
                        val imgPath = Gson().fromJson(it.boxinfo, ImageBoxBean::class.java).filePath
                        val baseCachePath = FileCacheUtil.getNorbeRenDir()

                        // Stored file paths are relative to the note folder; copies keep their
                        // names inside the share folder, so two boxes pointing to the same name
                        // leave one file.
                        FileCacheUtil.copyFile("$baseCachePath${File.separator}$noteDir${File.separator}$imgPath", shareCacheDir)
                    }
                }
                "record" -> {
                    if (includeRecords) {
                        val voicePath = Gson().fromJson(it.boxinfo, RecordBeen::class.java).filePath
                        val baseCachePath = FileCacheUtil.getNorbeRenDir()

                        FileCacheUtil.copyFile("$baseCachePath${File.separator}$noteDir${File.separator}$voicePath", shareCacheDir)
                    }
                }
                "text_box" -> {
                    writeRtfFile(
                        text = Gson().fromJson(it.boxinfo, TextBox::class.java).text,
                        path = "$shareCacheDir${File.separator}文本框${++tempTextBoxCount}.rtf"
                    )
                }
            }
        }

        val zipPath = "${ShareCacheDir.shareCachePath}/$zipName.zip"
        val zipFile = File(zipPath)
        // An older zip of the same name is removed before ZipUtils writes the new one.
        if (zipFile.exists()) {
            zipFile.delete()
        }

        ZipUtils.zipFile(shareCacheDir, zipPath)

        return zipPath
    }

}
