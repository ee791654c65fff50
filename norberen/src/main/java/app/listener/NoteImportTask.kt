/*
 * Imports a note archive: it is copied to the share cache and unzipped into a fresh random
 * directory under the note root, and config.nh is read from there. When the config parses, it is
 * given the new id and current timestamps, starred when the top of uidStack is "pub_star", cached
 * and saved as a public note, and linked under that folder. The new id is returned, or an empty
 * string when config.nh can't be read, which importResultCallback shows as a failure.
 */
package app.listener

import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import app.utils.ShareCacheDir
import app.utils.ZipUtils
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.bean.NoteConfig
import java.io.File

fun noteImportTask(archivePath: String, activity: MainActivity): String {
    val fileUtils = FileCacheUtil
    val zipPath = fileUtils.copyFile(archivePath, ShareCacheDir.shareCachePath)
    var randomId = fileUtils.createRandomDir()
    ZipUtils.unzip(zipPath, fileUtils.getNorbeRenDir() + "/" + randomId)
    val config = fileUtils.readJsonFile(
        File(fileUtils.getNorbeRenDir() + "/" + randomId + "/config.nh"),
        NoteConfig::class.java
    )
    if (config != null) {
        config.id = randomId
        config.isStar = activity.uidStack.peek() == "pub_star"
        config.create_time = System.currentTimeMillis()
        config.update_time = System.currentTimeMillis()
        ConfigCache.getInstance().putPublic(randomId, config)
        ConfigCache.getInstance().saveConfig(randomId, config)
        val dp = DependHelper.createDepend(randomId, true)
        DependHelper.getInstance().addPublicDepend(activity.uidStack.peek(), dp)
    } else {
        randomId = ""
    }
    return randomId
}
