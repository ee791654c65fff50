package app.listener

import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import app.utils.ShareCacheDir
import app.utils.ZipUtils
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.NoteConfig
import java.io.File

class ImportNoteTask(
    private val sourcePath: String,
    private val activity: PrivateSpaceActivity
) {
    // Unpacks the note archive into a new note folder and registers it in the current private folder;
    // returns the new note id, or an empty string when the archive has no readable config
    fun run(): String {
        val fileCacheUtil: FileCacheUtil = FileCacheUtil
        // The archive is unzipped from this cached copy, not from sourcePath.
        val filePath: String = fileCacheUtil.copyFile(sourcePath, ShareCacheDir.shareCachePath)
        // The same uid names the note folder and becomes the note id.
        val uid: String = fileCacheUtil.createRandomDir()
        val parentPath: String = fileCacheUtil.getNorbeRenDir() + "/" + uid
        ZipUtils.unzip(filePath, parentPath)
        val configFile = File(parentPath + "/" + "config.nh")
        var noteConfig: NoteConfig? = fileCacheUtil.readJsonFile(configFile, NoteConfig::class.java)
        if (noteConfig != null) {
            noteConfig.id = uid
            // Starred only when the top of the private path stack is "pri_star".
            noteConfig.isStar = activity.pathStack.peek() == "pri_star"
            // Create and update times come from separate clock reads and can differ slightly.
            noteConfig.create_time = System.currentTimeMillis()
            noteConfig.update_time = System.currentTimeMillis()
            ConfigCache.getInstance().putPrivate(uid, noteConfig)
            ConfigCache.getInstance().saveConfig(uid, noteConfig)
            // The new note is attached to whichever folder is on top of pathStack.
            val depend: Depend = DependHelper.createDepend(uid, true)
            DependHelper.getInstance()
                .addPrivateDepend(activity.pathStack.peek(), depend)
            return uid
        } else {
            return ""
        }
    }
}
