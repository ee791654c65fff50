/*
 * Imports the file at the activity's importPath into every note id selected in
 * importToNoteAdapter. isPublic decides whether each id is looked up in the public or the private
 * config cache. For a NoteConfig whose version is neither "1.0.0" nor "-1", the code copies the
 * file into the note's directory and reads noteinfo.nh as NoteInfo2. It then attaches the file to
 * the first page or to the record list, chosen by extension, and passes the result to launchIo
 * with the save success and error callbacks. Other NoteConfig versions, and notes whose noteinfo
 * cannot be read, go to saveImportedFile instead.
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
import com.milevio.norberen.activity.SelectImportSearchActivity
import com.milevio.norberen.bean.ChildRecord
import com.milevio.norberen.bean.FilesInfo
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Record
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.File
import java.io.IOException

class ImportToNoteCoroutine2(private val activity: SelectImportSearchActivity) {

    fun run() {
        activity.apply {
             // Only the last path segment is kept. It is the name written into each FilesInfo,
             // ImagesInfo and ChildRecord below, and the name passed to saveImportedFile.
             val filename = File(importPath).name
            // 可能选中了多个笔记
            val selectIds = activity.importToNoteAdapter.selectedIds
            selectIds.forEach {

                val nextPrivateUid = it
                // Any result that is not a NoteConfig, null included, skips this id with no action
                // and no copy.
                val privateConfig = if(isPublic) {
                    ConfigCache.getInstance().getPublicConfig(nextPrivateUid)
                } else {
                    ConfigCache.getInstance().getPrivateConfig(nextPrivateUid)
                }
                if(privateConfig is NoteConfig) {
                    // Versions "1.0.0" and "-1" take the else branch to saveImportedFile; every
                    // other version gets the file added into its noteinfo.nh.
                    if(privateConfig.version != "1.0.0"
                        && privateConfig.version != "-1"
                    ) {

                        // 笔记目录路径
                        val filePath = FileCacheUtil.getNoteDir() + File.separator +  nextPrivateUid
                        // 把文件复制进去
                        FileCacheUtil.copyFile(activity.importPath,filePath)

                        // 合成 笔记信息路径
                        val noteInfoPath = filePath + File.separator + "noteinfo.nh"
                        // If the JSON cannot be read into NoteInfo2, this id falls back to
                        // saveImportedFile and the loop moves on; the file copied above stays in
                        // the directory.
                        val noteinfo = FileCacheUtil.readJsonFile(File(noteInfoPath), NoteInfo2::class.java)
                              ?: return@forEach activity.saveImportedFile(nextPrivateUid, filename)

                        // 放在首页
                        val currentPageData = noteinfo.page[0].page_data?:return@forEach
                        // Extension checks are case-sensitive: documents and audio match only in
                        // lower case, so a .PDF falls through every branch and the note is saved
                        // unchanged.
                        if(importPath.endsWith(".doc")
                            || importPath.endsWith(".docx")
                            || importPath.endsWith(".xlsx")
                            || importPath.endsWith(".pdf")
                            || importPath.endsWith(".pptx")
                            || importPath.endsWith(".txt")
                            || importPath.endsWith(".rtf")
                        ) {
                            val sizeX = AutoSizeUtils.dp2px(this,250f)
                            val sizeY = AutoSizeUtils.dp2px(this,77f)

                            val filesInfo = FilesInfo(
                                sizeX,
                                sizeY,
                                false,
                                filename,
                                10f,
                                20f
                            )
                            currentPageData.files_info.add(filesInfo)

                            noteinfo.page[0].page_data = currentPageData

                        }
                        else if(importPath.endsWith(".wav")
                            || importPath.endsWith(".mp3")
                            || importPath.endsWith(".m4a")
                        ) { // 录音
                            val currentTime = System.currentTimeMillis()
                            val path = importPath
                            var length = 0L
                            val mediaPlayer = MediaPlayer()
                            try {
                                mediaPlayer.setDataSource(path)
                                mediaPlayer.prepare()
                                val duration = mediaPlayer.duration
                                // The duration is in milliseconds. If setDataSource or prepare
                                // throws IOException, length stays 0 and the record is still
                                // added; the finally block releases the player on both paths.
                                length = duration.toLong()
                            } catch(e: IOException) {
                                e.printStackTrace()
                            } finally {
                                mediaPlayer.release()
                            }

                            val record = ChildRecord(currentTime,length,filename,filename)
                            var childRecords = noteinfo.record

                            // A note with no record block gets a new Record holding just this
                            // entry; otherwise the entry is appended to the existing
                            // child_records.
                            if(childRecords == null) {
                                val list = ArrayList<ChildRecord>()
                                list.add(record)
                                childRecords = Record(list, false, 1f)
                            } else {
                                childRecords.child_records.add(record)
                            }

                            noteinfo.record = childRecords

                        }
                        else if(importPath.endsWith(".jpg")
                            || importPath.endsWith(".JPG")
                            || importPath.endsWith(".png")
                            || importPath.endsWith(".PNG")
                            || importPath.endsWith(".gif")
                            || importPath.endsWith(".GIF")
                            || importPath.endsWith(".jpeg")
                            || importPath.endsWith(".JPEG")
                        ) {

                            // A file BitmapFactory cannot decode skips this id without saving.
                            val bitmap = BitmapFactory.decodeFile(importPath) ?: return@forEach
                            val fakeSizeX = 500
                            // The width is fixed at 500 and the height keeps the aspect ratio, so
                            // a 1000x2000 image gives 2000 / 1000 * 500 = 1000.
                            val fakeSizeY =  (bitmap.height.toFloat() / bitmap.width * fakeSizeX).toInt()

                            // This puts the image's midpoint at 742. For the 1000-high example,
                            // 742 - 500 = 242; an image taller than 1484 gives a negative margin.
                            val marginVertical = (742 - fakeSizeY / 2).toFloat()
                            val marginHorizontal = 275f

                            val imagesInfo = ImagesInfo(fakeSizeX,fakeSizeY,
                                /*  rotation */ 0f,
                                false /* overturn */,
                                filename,
                                marginHorizontal,marginVertical,/* x y */1f,1f)
                            currentPageData.images_info.add(imagesInfo)
                            noteinfo.page[0].page_data = currentPageData// 设置数据

                        }
                        // 存储
                        launchIo(SaveNoteInfoAction(filePath,noteinfo), SaveNoteInfoSuccess2(), SaveNoteInfoError2())
                    }
                    else {
                        saveImportedFile(nextPrivateUid, filename)
                    }
                }
            }
        }
    }
}
