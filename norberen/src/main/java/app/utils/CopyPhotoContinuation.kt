/*
 * Copies the content behind a Uri, read through the app context's content resolver, into a new
 * JPEG file under dirPath, and returns that file's path.
 */
package app.utils

import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal class CopyPhotoContinuation(
    private val dirPath: String,
    private val uri: Uri?,
) : suspend () -> String {
    /**
     * The millisecond timestamp keeps file names distinct; returns the copy's canonical path.
     */
    override suspend fun invoke(): String {
        val newFilePath = "$dirPath/NORBEREN_IMG_${System.currentTimeMillis()}.jpeg"
        val inputStream = FileCacheUtil
            .appContext.contentResolver.openInputStream(uri!!)
        val file = File(newFilePath)
        inputStream.use {
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                // Copies 1024 bytes at a time and stops at end of stream (-1) or on a zero-length
                // read.
                while (inputStream!!.read(buffer).also { len = it } > 0) {
                    outputStream.write(buffer, 0, len)
                }
            }
        }
        return file.canonicalPath
    }
}
