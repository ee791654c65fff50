/*
 * Suspend call that delegates to FileCacheUtil.readJsonFile with the stored file and type.
 */
package app.utils

import java.io.File

internal class FileDataContinuation(
    private val file: File,
    private val type: Class<Any>,
) {
    suspend operator fun invoke(): Any? {
        return FileCacheUtil.readJsonFile(file, type)
    }
}
