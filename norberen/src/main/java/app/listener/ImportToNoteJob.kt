/*
 * Adds the file at activity.importPath to each selected id whose config is a NoteConfig, looking
 * the config up in the public or private cache as activity.isPublic says. Notes at version "1.0.0"
 * or "-1", or whose noteinfo.nh can't be read, are handed to activity.importFile instead.
 * Otherwise the file is copied into the note's directory and one entry is appended to the first
 * page or record list of the parsed NoteInfo2: a file card for documents, a ChildRecord for audio,
 * or a vertically centered image for pictures. The edited NoteInfo2 is then passed to launchIo
 * with its save action and its success and error handlers.
 */
package app.listener

import android.graphics.BitmapFactory
import android.media.MediaPlayer
import app.depend.ConfigCache
import app.utils.FileCacheUtil
import app.utils.SaveNoteInfoAction
import app.utils.SaveNoteInfoError2
import app.utils.SaveNoteInfoSuccess2
import app.utils.launchIo
import com.milevio.norberen.activity.SelectImportActivity
import com.milevio.norberen.bean.ChildRecord
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FilesInfo
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Record
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File
import java.io.IOException

fun importToNoteJob(activity: SelectImportActivity) {
    val path = activity.importPath
    // Only the last path component is stored in the note entries, matching the copy placed in the
    // note's directory.
    val fileName = File(path).name
    val importToNoteAdapter = activity.importToNoteAdapter
    // Ids whose config is missing or not a NoteConfig are skipped without any message.
    for (id in importToNoteAdapter.selectedIds) {
        var config: Config? = null
        if (activity.isPublic) {
            config = ConfigCache.getInstance().getPublicConfig(id)
        } else {
            config = ConfigCache.getInstance().getPrivateConfig(id)
        }
        if (config is NoteConfig) {
            // Notes at these versions are not edited here; importFile receives the id and the bare
            // file name.
            if (config.version.equals("1.0.0") || config.version.equals("-1")) {
                activity.importFile(id, fileName)
            } else {
                val fileUtils = FileCacheUtil
                var notePath = File.separator
                // The note's directory is getNorbeRenDir() + separator + id. The source file is
                // copied there, and the note entries refer to it by fileName.
                notePath = fileUtils.getNorbeRenDir() + notePath + id
                fileUtils.copyFile(path, notePath)
                val noteInfoPath = notePath + File.separator + "noteinfo.nh"
                val noteFile = File(noteInfoPath)
                val noteInfo2 = fileUtils.readJsonFile(noteFile, NoteInfo2::class.java)
                if (noteInfo2 == null) {
                    activity.importFile(id, fileName)
                } else {
                    // New entries only go onto the first page; a null page_data skips this id and
                    // nothing is saved for it.
                    val pageData = noteInfo2.page[0].page_data ?: continue
                    // These extension checks are case-sensitive, so "report.PDF" matches no
                    // branch; nothing is appended then, yet the unchanged note is still saved
                    // below.
                    if (path.endsWith(".doc") or path.endsWith(".docx") or path.endsWith(".xlsx") or path.endsWith(
                            ".pdf"
                        ) or path.endsWith(".pptx") or path.endsWith(".txt") or path.endsWith(
                            ".rtf"
                        )
                    ) {
                        // A document becomes a FilesInfo card 250 by 77 dp, converted to pixels
                        // for this activity.
                        val width = AutoSizeUtils.dp2px(activity, 250f)
                        val height = AutoSizeUtils.dp2px(activity, 77f)
                        val filesInfo = FilesInfo(width, height, false, fileName, 10f, 20f)
                        pageData.files_info.add(filesInfo)
                        noteInfo2.page[0].page_data = pageData
                    } else if (path.endsWith(".wav") or path.endsWith(".mp3") or path.endsWith(".m4a")) {
                        // The current time in milliseconds is the record id, and the file name
                        // serves as both name and info.
                        val recordId = System.currentTimeMillis()
                        val recordInfo = fileName
                        val recordPath = path
                        // Duration stays 0 when MediaPlayer throws an IOException while preparing;
                        // the player is released either way.
                        var duration: Long = 0
                        val player = MediaPlayer()
                        try {
                            player.setDataSource(recordPath)
                            player.prepare()
                            duration = player.duration.toLong()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            player.release()
                        }
                        val record = ChildRecord(recordId, duration, fileName, recordInfo)
                        var noteRecord = noteInfo2.record
                        // A note with no recordings yet gets a new Record that holds just this
                        // one.
                        if (noteRecord == null) {
                            val childRecords = ArrayList<ChildRecord>()
                            childRecords.add(record)
                            noteRecord = Record(childRecords, false, 1f)
                        } else {
                            noteRecord.child_records.add(record)
                        }
                        noteInfo2.record = noteRecord
                    } else if (path.endsWith(".jpg") or path.endsWith(".JPG") or path.endsWith(".png") or path.endsWith(
                            ".PNG"
                        ) or path.endsWith(".gif") or path.endsWith(".GIF") or path.endsWith(".jpeg") or path.endsWith(
                            ".JPEG"
                        )
                    ) {
                        // Images are 500 wide, with the height scaled to keep the aspect ratio and
                        // centered around 742, half of 1484; e.g. 1000x800 gives ratio 0.8, height
                        // 400, top 742 - 200 = 542.
                        val width = 500
                        // A file that BitmapFactory can't decode skips this id, so nothing is
                        // saved for it.
                        val bitmap = BitmapFactory.decodeFile(path) ?: continue
                        val imageRatio = bitmap.height.toFloat() / bitmap.width
                        val height_ = (width * imageRatio).toInt()
                        val marginTopBottom = 1484
                        val top = marginTopBottom / 2
                        val top_ = (top - height_ / 2).toFloat()
                        val imagesInfo = ImagesInfo(
                            width.toInt(),
                            height_,
                            0f,
                            false,
                            fileName,
                            275f,
                            top_,
                            1f,
                            1f
                        )
                        pageData.images_info.add(imagesInfo)
                        noteInfo2.page[0].page_data = pageData
                    }
                    // Both the directory and the edited NoteInfo2 go to SaveNoteInfoAction.
                    launchIo(SaveNoteInfoAction(notePath, noteInfo2), SaveNoteInfoSuccess2(), SaveNoteInfoError2())
                }
            }
        }
    }
}
