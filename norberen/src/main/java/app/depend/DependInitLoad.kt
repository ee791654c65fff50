/*
 * Parses the dependency file with FileCacheUtil and stores the bean and its public and private
 * relations on DependHelper. Each relation's depend list is handed to ConfigCache, public first,
 * then private. After each of those, the relation's recycle list is walked and each entry's own
 * config file is parsed into the recycled map for that relation.
 */
package app.depend

import app.utils.FileCacheUtil
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteFileDependBean
import java.io.File

/**
 * Reads norberen.nh from norbeRenDir into the helper, then loads the public and private configs,
 * including those of recycled entries, into ConfigCache.
 */
class DependInitLoad internal constructor(private val mHelper: DependHelper) : () -> Unit {
    override fun invoke() {
        var file = File(FileCacheUtil.norbeRenDir + "/norberen.nh")
        mHelper.noteFileDepend = FileCacheUtil.readJsonFile(file, NoteFileDependBean::class.java)
        if (mHelper.noteFileDepend == null) {
            //json读取异常，创建默认数据
            mHelper.noteFileDepend = mHelper.createDefaultNoteFileDepend()
        }
        // Copied to a local so the rest of the method works on a non-null value; if even the
        // default data is null, the relations and the cache are left untouched.
        val depend = mHelper.noteFileDepend
        if (depend == null) {
            return
        }
        mHelper.publicRelation = depend.relation
        mHelper.privateRelation = depend.private_relation
        val publicCache = ConfigCache.getInstance()
        publicCache.loadPublic(depend.relation.depend)
        val recycled = depend.relation.recycle
        for (f in recycled) {
            // The config of each recycled entry is read from norbeRenDir/<uid>/config.nh. An entry
            // whose config cannot be read is skipped but stays in the relation.
            file = File(FileCacheUtil.norbeRenDir + "/" + f.uid + "/config.nh")
            if (f.isNote) {
                // Note entries are parsed as NoteConfig and others as FolderConfig, but both go
                // into the same map keyed by uid, so a later recycled entry with the same uid
                // replaces an earlier one.
                val config = FileCacheUtil.readJsonFile(file, NoteConfig::class.java) ?: continue
                publicCache.publicRecycled[f.uid] = config
            } else {
                val config = FileCacheUtil.readJsonFile(file, FolderConfig::class.java) ?: continue
                publicCache.publicRecycled[f.uid] = config
            }
        }
        val privateCache = ConfigCache.getInstance()
        privateCache.loadPrivate(depend.private_relation.depend)
        val privateRecycled = depend.private_relation.recycle
        // Same pass as for the public relation, reading the same per-uid config path but filling
        // privateRecycled instead.
        for (f in privateRecycled) {
            file = File(FileCacheUtil.norbeRenDir + "/" + f.uid + "/config.nh")
            if (f.isNote) {
                val config = FileCacheUtil.readJsonFile(file, NoteConfig::class.java) ?: continue
                privateCache.privateRecycled[f.uid] = config
            } else {
                val config = FileCacheUtil.readJsonFile(file, FolderConfig::class.java) ?: continue
                privateCache.privateRecycled[f.uid] = config
            }
        }
    }

}
