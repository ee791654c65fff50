/*
 * Saves a bitmap to the device gallery as a full-quality JPEG and returns a path string. On
 * Android Q and later it inserts a MediaStore row under DCIM/ and compresses the bitmap into the
 * stream opened on that row's URI. On older versions it writes the file directly through
 * FileCacheUtil, registers it with MediaStore and broadcasts a media-scan request for it.
 */
package app.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

class SaveScreenJob(private val context: Context,private val bitmap: Bitmap) : () -> String {

    override fun invoke():String{
        var fileName = "NORBEREN_SCREEN_${System.currentTimeMillis()}.JPEG"
        // The folder depends on the brand. A brand equal to "xiaomi" (case-sensitive) or
        // containing "Huawei" (any case) gets DCIM/Camera, and every other brand gets the DCIM
        // root.
        val filePath: String = if (Build.BRAND == "xiaomi") { // 小米手机
            Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName
        } else if (Build.BRAND.contains("Huawei", ignoreCase = true)) {
            Environment.getExternalStorageDirectory().path + "/DCIM/Camera/" + fileName
        }
        else{
            Environment.getExternalStorageDirectory().path + "/DCIM/"+ fileName
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/")
                } else {
                    put(
                        MediaStore.Images.Media.DATA,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
                    )
                }
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG")
            }
            val contentResolver: ContentResolver = context.contentResolver
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // A null URI means MediaStore did not create the row, so the job ends with this
            // exception instead of writing anything.
            if (uri == null) {
                throw Exception("保存图片到相册失败")
            } else {
                val outPutStream =
                    FileCacheUtil.appContext.contentResolver.openOutputStream(uri)
                if (outPutStream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outPutStream)) {
                    outPutStream.close()
                }
            }
        }
        else {
            val result = FileCacheUtil.instance.saveBitmap(filePath, bitmap, 100)
            // insertImage runs only when FileCacheUtil reports a successful save, but the scan
            // broadcast below is sent in both cases.
            if (result) {
                //图库指定文件夹通知
                MediaStore.Images.Media.insertImage(context.contentResolver, filePath, fileName, null)
            }
            // 刷新相册
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$filePath")
                )
            )
        }
        return filePath
    }
}
