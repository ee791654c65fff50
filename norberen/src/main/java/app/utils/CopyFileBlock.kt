package app.utils

import java.io.File

/**
 * Copies the directory of note uid into a new random directory under the norberen directory and
 * returns the new uid; its config still carries the old id until the caller rewrites it.
 */
class CopyFileBlock(private val uid: String) : () -> String {
    override fun invoke(): String {
        val newUid = FileCacheUtil.createRandomDir()
        File(FileCacheUtil.getNorbeRenDir(), uid).copyRecursively(File(FileCacheUtil.getNorbeRenDir(), newUid), true)
        return newUid
    }
}
