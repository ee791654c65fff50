/*
 * Packs a note's folder into a .norberen archive in the share cache and returns the archive path.
 * invoke first resets a per-note staging folder and copies each top-level entry of the note folder
 * into it, then zips the note folder itself.
 */
package app.utils

import java.io.File

internal class ZipNoteFileBody(
    private val noteId: String,
    private val zipName: String
) : () -> String {
    /**
     * Returns the path of zipName.norberen in the share cache. Any earlier file with that name is
     * deleted first.
     */
    override fun invoke(): String {
        val path = ShareCacheDir.shareCachePath + File.separator + noteId

        val cacheDir = File(path)
        // Entries left from an earlier run are deleted; a missing folder is created.
        if (cacheDir.exists()) {
            for (f in cacheDir.listFiles()) {
                f.delete()
            }
        } else {
            cacheDir.mkdirs()
        }

        val sourceFile = FileCacheUtil.getNorbeRenDir() + File.separator + noteId
        val files = File(sourceFile).listFiles()
        for (f in files) {
            FileCacheUtil.copyFile(f.canonicalPath, path)
        }

        val zipFilePath = ShareCacheDir.shareCachePath + "/" + zipName + ".norberen"
        val zipFile = File(zipFilePath)
        if (zipFile.exists()) {
            zipFile.delete()
        }

        ZipUtils.zipFile(sourceFile, zipFilePath)
        return zipFilePath
    }
}
