/*
 * Draws a list of bitmaps into a PDF in the share cache folder and can bundle it with the note's
 * recordings in a zip, returning the path to share. Every page has one size, taken from the A4
 * width in points and the first bitmap's aspect ratio. When shareRecord is set, it reads the
 * note's noteinfo.nh in the NoteInfo2 or the older NoteInfo format, depending on appVersion. It
 * then copies each recording and the PDF into a per-folder staging directory and zips that
 * directory. When no note info can be read, it returns the PDF path instead.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.RecordBeen
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream

class ZipPdfAndRecordJob(private val bitmaps:List<Bitmap>,
                         private val fileName:String,
                         private val shareRecord:Boolean,
                         private val folder:String,
                         private val appVersion:String) : () -> String {
    override fun invoke(): String{
        val pdfDocument = PdfDocument()
        // Converts the A4 width from thousandths of an inch to PDF points at 72 per inch, using
        // integer math, which gives about 595.
        val a4Width = PrintAttributes.MediaSize.ISO_A4.widthMils * 72 / 1000
        // The first bitmap sets the scale, so an empty list throws here.
        val scaleFactor = a4Width.toFloat() / bitmaps[0].width.toFloat()
        val pageWidth = a4Width
        // Example: a first bitmap of 1190 by 1684 pixels with a width of 595 gives a scale of 0.5
        // and a page height of 842.
        val pageHeight = (bitmaps[0].height * scaleFactor).toInt()
        val matrix = Matrix()
        // One matrix serves every page, so each bitmap is scaled by the first bitmap's factor.
        matrix.postScale(scaleFactor, scaleFactor)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        for ((index,bitmap) in bitmaps.withIndex()){
            // 创建一个PDF页面信息对象
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, index).create()
            // 开始一个新页面
            val page = pdfDocument.startPage(pageInfo)
            // 获取页面的Canvas对象
            val canvas = page.canvas
            // 将缩放后的图片绘制到页面中
            canvas.drawBitmap(bitmap, matrix, paint)
            // 结束页面并提交到PdfDocument
            pdfDocument.finishPage(page)
        }
        // 分享缓存目录
        val picturesDirectory = ShareCacheDir.shareCachePath

        val fileDirectory = File(picturesDirectory)
        if (!fileDirectory.exists()){
            fileDirectory.mkdirs()
        }
        val pdfFile = File(picturesDirectory,"${fileName}.pdf")
        val fos =  FileOutputStream(pdfFile)
        // The finally block closes the stream and the document even when writeTo throws.
        try {
            pdfDocument.writeTo(fos)
        } finally {
            fos.close()
            pdfDocument.close()
        }

        return if(shareRecord){
            //包含录音录屏文件
            val folderPath = "$picturesDirectory${File.separator}${folder}"
            val directory = File(folderPath)
            // The staging directory is emptied first, so files from an earlier share do not end up
            // in the new zip.
            if(directory.exists()){
                directory.listFiles().forEach {
                    it.delete()
                }
            }
            else {
                directory.mkdirs()
            }
            // 1.0.0 和 -1 版本使用旧的 NoteInfo 格式，其余版本使用 NoteInfo2
            val hasRecords = if(appVersion != "1.0.0" && appVersion != "-1"){
                val noteInfoPath = FileCacheUtil.instance.norbeRenDir + File.separator+folder + File.separator+"noteinfo.nh"
                val noteInfoFile = File(noteInfoPath)
                val noteInfo = FileCacheUtil.instance.readJsonFile(noteInfoFile, NoteInfo2::class.java)
                if(noteInfo?.record != null){
                    // Each child record path is resolved relative to the note's folder under
                    // norbeRenDir and copied into the staging directory.
                    noteInfo.record!!.child_records.forEach {
                        FileCacheUtil.instance.copyFile(FileCacheUtil.instance.norbeRenDir + File.separator+folder + File.separator+it.path,folderPath)
                    }
                    true
                }
                else {
                    false
                }
            }
            else {
                val noteInfoPath = FileCacheUtil.instance.norbeRenDir + File.separator+folder + File.separator+"noteinfo.nh"
                val noteInfoFile = File(noteInfoPath)
                val noteInfo = FileCacheUtil.instance.readJsonFile(noteInfoFile, NoteInfo::class.java)
                if(noteInfo != null){
                    noteInfo.boxsInfo.forEach {
                        if(it.type=="record"){
                            // The boxinfo of a record box holds RecordBeen JSON, and its filePath
                            // is relative to the note folder.
                            val recordBeen = Gson().fromJson(it.boxinfo,RecordBeen::class.java)
                            FileCacheUtil.instance.copyFile(FileCacheUtil.instance.norbeRenDir + File.separator+folder + File.separator+recordBeen.filePath,folderPath)
                        }
                    }
                    // This is true whenever the file parsed, even if no box has type "record", so
                    // the zip may then hold only the PDF.
                    true
                }
                else {
                    false
                }
            }
            if(hasRecords){
                val zipFilePath = "${picturesDirectory}/${fileName}.zip"
                val zipFile = File(zipFilePath)
                // Any zip left from an earlier share is deleted before the new one is built.
                if(zipFile.exists()){
                    zipFile.delete()
                }
                // The PDF is copied into the staging directory so the zip holds it next to the
                // recordings.
                FileCacheUtil.instance.copyFile(pdfFile.canonicalPath,folderPath)
                ZipUtils.zipFile(folderPath,zipFilePath)
                zipFilePath
            }
            else {
                pdfFile.canonicalPath
            }
        }
        else {
            pdfFile.canonicalPath
        }
    }
}
