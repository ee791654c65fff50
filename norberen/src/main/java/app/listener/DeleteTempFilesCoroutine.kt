/*
 * Deletes each entry directly inside the "temp" folder under the file cache directory, and only
 * when that folder exists.
 */
package app.listener

import app.utils.FileCacheUtil
import java.io.File

class DeleteTempFilesCoroutine {
    fun run() {
        val tempPath = FileCacheUtil.cacheDirPath + File.separator + "temp"
        val tempDir = File(tempPath)
        if (tempDir.exists()) {
            tempDir.listFiles()!!.forEach {
                it.delete()
            }
        }
    }
}
