/*
 * Copies an imported file into the share cache directory when its type is on the supported list,
 * returning what copyFile returns, or an empty string otherwise. The extension of the given
 * fileName is checked first. When that fails, the uri is resolved to a local file and its
 * canonical path is checked instead. The copy source differs by branch: destDir when the name
 * matches, the resolved path when the uri matches.
 */
package app.listener

import android.net.Uri
import app.utils.FileCacheUtil
import app.utils.ShareCacheDir
import app.utils.uriToFile
import com.milevio.norberen.activity.PrivateSpaceActivity
import java.util.Locale

/**
 * 将支持的文件复制到分享缓存目录，不支持的类型返回空字符串
 */
class ImportFileCoroutine(
    private val fileName: String,
    private val destDir: String,
    private val activity: PrivateSpaceActivity,
    private val uri: Uri?
) {
    suspend fun run(): String {
        // This check is case-sensitive: "a.pdf" and "a.JPG" match, but "a.Pdf" does not match and
        // falls through to the uri branch.
        val shareCache = if (fileName.endsWith(".doc")
            or fileName.endsWith(".docx")
            or fileName.endsWith(".xlsx")
            or fileName.endsWith(".pdf")
            or fileName.endsWith(".pptx")
            or fileName.endsWith(".txt")
            or fileName.endsWith(".rtf")
            or fileName.endsWith(".wav")
            or fileName.endsWith(".WAV")
            or fileName.endsWith(".mp3")
            or fileName.endsWith(".MP3")
            or fileName.endsWith(".m4a")
            or fileName.endsWith(".jpg")
            or fileName.endsWith(".JPG")
            or fileName.endsWith(".png")
            or fileName.endsWith(".PNG")
            or fileName.endsWith(".gif")
            or fileName.endsWith(".GIF")
            or fileName.endsWith(".jpeg")
            or fileName.endsWith(".JPEG")
        ) {
            // Here destDir, not the file name or the uri, is handed to copyFile as the source.
            FileCacheUtil.copyFile(destDir, ShareCacheDir.shareCachePath)
        } else {
            // uriToFile can yield null; a null path makes isNativeFile false through the ?: false
            // fallback, so the result becomes "".
            val convertedPath = uriToFile(activity, uri)?.canonicalPath
            // The path is lowercased before matching, so the uri check ignores case: "/x/A.PDF"
            // becomes "/x/a.pdf" and matches.
            val isNativeFile = (convertedPath?.lowercase(Locale.ROOT)?.let {
                it.endsWith(".doc")
                    .or(it.endsWith(".docx"))
                    .or(it.endsWith(".xlsx"))
                    .or(it.endsWith(".pdf"))
                    .or(it.endsWith(".pptx"))
                    .or(it.endsWith(".txt"))
                    .or(it.endsWith(".rtf"))
                    .or(it.endsWith(".wav"))
                    .or(it.endsWith(".WAV"))
                    .or(it.endsWith(".mp3"))
                    .or(it.endsWith(".MP3"))
                    .or(it.endsWith(".m4a"))
                    .or(it.endsWith(".jpg"))
                    .or(it.endsWith(".JPG"))
                    .or(it.endsWith(".png"))
                    .or(it.endsWith(".PNG"))
                    .or(it.endsWith(".gif"))
                    .or(it.endsWith(".GIF"))
                    .or(it.endsWith(".jpeg"))
                    .or(it.endsWith(".JPEG"))
            } ?: false)
            if (isNativeFile) {
                // isNativeFile is true only when convertedPath is non-null, so the "" fallback
                // here is just a guard.
                convertedPath?.let {
                    FileCacheUtil.copyFile(it, ShareCacheDir.shareCachePath)
                } ?: ""
            } else {
                ""
            }
        }
        // Callers receive "" for any type off the list or any uri that cannot be turned into a
        // file.
        return shareCache

    }
}
