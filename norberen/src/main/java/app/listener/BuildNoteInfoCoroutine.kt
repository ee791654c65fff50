/*
 * Builds the first content of an imported note from the file at activity.importPath, choosing by
 * file extension: document types become a file box, audio types become a recording whose length is
 * read with MediaPlayer, and image types become an image box scaled to a fixed width. Only the
 * matching branch writes into noteInfo, either its first page's page_data or its record. The
 * source file is then copied into a folder named after noteId, and a save action for noteInfo is
 * handed to launchIo with success and error handlers. The noteId passed in is returned unchanged.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import app.utils.FileCacheUtil
import app.utils.SaveNoteInfoAction
import app.utils.SaveNoteInfoError2
import app.utils.SaveNoteInfoSuccess2
import app.utils.launchIo
import com.milevio.norberen.activity.ImportCreateNoteActivity
import com.milevio.norberen.bean.ChildRecord
import com.milevio.norberen.bean.FilesInfo
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.PageData
import com.milevio.norberen.bean.Record
import com.milevio.norberen.bean.TextBoxInfo
import com.milevio.norberen.graphics.NotePath
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File
import java.io.IOException

suspend fun buildNoteInfoCoroutine(
    activity: ImportCreateNoteActivity,
    noteInfo: NoteInfo2,
    noteId: String
): String {
    val filesInfo: ArrayList<FilesInfo> = ArrayList()
    val imagesInfo: ArrayList<ImagesInfo> = ArrayList()
    val paths: ArrayList<NotePath> = ArrayList()
    val boxs: ArrayList<TextBoxInfo> = ArrayList()
    // The four lists start empty; only one of them gets an entry, and pageData is attached to the
    // note only by the document branch or by a successful image decode.
    val pageData = PageData(filesInfo, imagesInfo, paths, boxs)

    // Kotlin's `or` on Booleans does not short-circuit, so every endsWith check runs. Document and
    // audio extensions match only in lower case, and images match only all-lower or all-upper
    // forms, so ".Jpg" or ".PDF" falls through every branch and the note gets no page data or
    // record.
    if (activity.importPath.endsWith(".doc") or activity.importPath.endsWith(".docx")
        or activity.importPath.endsWith(".xlsx") or activity.importPath.endsWith(".pdf")
        or activity.importPath.endsWith(".pptx") or activity.importPath.endsWith(".txt")
        or activity.importPath.endsWith(".rtf")
    ) {
        val filesInfo_: FilesInfo = FilesInfo(
            AutoSizeUtils.dp2px(activity, 250f), AutoSizeUtils.dp2px(
                activity,
                77f
            ), false, activity.fileName, 10f, 20f
        )
        pageData.files_info.add(filesInfo_)
        // Writes to page[0], so noteInfo.page must already hold at least one page.
        noteInfo.page[0].page_data = pageData
    } else if (activity.importPath.endsWith(".wav") or activity.importPath.endsWith(".mp3")
        or activity.importPath.endsWith(".m4a")
    ) {
        val childrecords: ArrayList<ChildRecord> = ArrayList()
        // Creation time of the recording entry, in epoch milliseconds.
        val creates1: Long = System.currentTimeMillis()
        var times1: Long = 0L
        // 创建MediaPlayer对象
        val mediaPlayer = MediaPlayer()

        // If setDataSource or prepare throws IOException, times1 stays 0 and the record is still
        // added with a zero length. Other exception types are not caught here and leave the
        // function after finally runs.
        try {
            // 设置数据源为本地文件
            mediaPlayer.setDataSource(activity.importPath)

            // 准备播放，可能需要一定时间
            mediaPlayer.prepare()
            // 获取音频的总时长（毫秒）
            val duration = mediaPlayer.duration
            times1 = duration.toLong()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the player is always released before the record
            // is built.
            mediaPlayer.release()
        }

        childrecords.add(
            ChildRecord(
                creates1, times1, activity.fileName, activity.fileName
            )
        )
        val record = Record(childrecords, false, 1f)
        noteInfo.record = record
    } else if (activity.importPath.endsWith(".jpg") or activity.importPath.endsWith(".JPG")
        or activity.importPath.endsWith(".png") or activity.importPath.endsWith(".PNG")
        or activity.importPath.endsWith(".gif") or activity.importPath.endsWith(".GIF")
        or activity.importPath.endsWith(".jpeg") or activity.importPath.endsWith(".JPEG")
    ) {
        val bitmap: Bitmap? = BitmapFactory.decodeFile(activity.importPath)
        // If decoding fails, decodeFile returns null and no image box is added, but the file is
        // still copied and the note saved.
        if (bitmap != null) {
            val imgwidth = 500
            // The height keeps the aspect ratio at a width of 500, using float division to avoid
            // truncation: a 1000×750 bitmap gives 750/1000×500 = 375.
            val imgheight = (bitmap.height.toFloat() / bitmap.width * 500).toInt()
            // The top edge is placed so the box is centred on y = 742, using integer halving: with
            // height 375 it is 742 − 187 = 555.
            val box2 = ImagesInfo(
                imgwidth,
                imgheight,
                0f, false,
                activity.fileName,
                275f, (742 - imgheight / 2).toFloat(), 1f, 1f
            )
            pageData.images_info.add(box2)
            noteInfo.page[0].page_data = pageData
        }
    }

    // The imported file is copied into the note's own folder, which is the same path later passed
    // to the save action.
    FileCacheUtil.copyFile(
        activity.importPath,
        (FileCacheUtil.getNorbeRenDir() + File.separator + noteId)
    )
    val file = FileCacheUtil.getNorbeRenDir() + "/" + noteId
    // noteInfo is non-null here, so both let blocks always run and launchIo always receives the
    // action.
    noteInfo.let {
        SaveNoteInfoAction(
            file,
            it
        )
    }?.let {
        launchIo(
            it,
            SaveNoteInfoSuccess2(), SaveNoteInfoError2()
        )
    }
    return noteId
}
