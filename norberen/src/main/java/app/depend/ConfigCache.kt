/*
 * Keeps an app-wide, in-memory copy of note and folder Config objects, split into public and
 * private live maps with a recycle map for each. loadPublic and loadPrivate fill the live maps by
 * walking the Depend tree and reading each node's config.nh. Later edits such as star, unstar,
 * touchFolder and recycling change the Config objects in place and then persist them through
 * saveConfig. Recycling moves a subtree's configs from a live map to its recycle map and clears
 * their star both on the config and through DependHelper. restoreRecycled moves them back, and the
 * move methods shift a subtree between the public and private live maps.
 */
package app.depend

import androidx.lifecycle.LiveData
import app.utils.AppInfo
import app.utils.DeviceUtils
import app.utils.FileCacheUtil
import app.utils.SaveConfigBody
import app.utils.SaveConfigError
import app.utils.SaveConfigSuccess
import app.utils.launchIo
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.Platform
import java.io.File

/**
 * 配置缓存类  主要功能 : 缓存公开及私有笔记、文件夹的配置
 */
class ConfigCache private constructor() {


    companion object {
        //延迟加载
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
           ConfigCache()
        }
        //全局对外实例
        @JvmStatic
        fun getInstance(): ConfigCache {
            return instanceHolder.value
        }

        @get:JvmName("instanceValue")
        val instance: ConfigCache
            get() = instanceHolder.value

        fun get(): ConfigCache = instanceHolder.value

    }

    /** Set once the start-up load (DependInitLoad) has finished. */
    @Volatile
    var dirty: Boolean = false

    /** Set when the start-up load failed and default data is used. */
    @Volatile
    var loaded: Boolean = false

    /**
     * Read-only view of dirty; only the var itself can be written.
     */
    val isDirty: Boolean
        get() = dirty

    val isLoaded: Boolean
        get() = loaded

    /**
     * Format version stamped into configs built by createFolderConfig. createNoteConfig takes its
     * version as a parameter instead.
     */
    val version: String = "2.0.0"

    /**
     * Live public configs keyed by Depend uid. The LinkedHashMap keeps first-insertion order, and
     * putting an existing key again keeps its place.
     */
    val publicConfigs: MutableMap<String, Config> = LinkedHashMap()

    /**
     * Configs of recycled public nodes, keyed by the same uid as publicConfigs. It is filled by
     * the public recycle methods and emptied by restoreRecycled.
     */
    val publicRecycled: MutableMap<String, Config> = LinkedHashMap()

    /**
     * Private counterpart of publicConfigs, filled by loadPrivate, putPrivate and the move
     * methods.
     */
    val privateConfigs: MutableMap<String, Config> = LinkedHashMap()

    val privateRecycled: MutableMap<String, Config> = LinkedHashMap()

    //新增私有笔记配置到缓存
    fun putPrivate(uid: String, config: Config) {
        // Overwrites any config already stored under uid; nothing is written to disk here.
        privateConfigs[uid] = config
    }

    //回收私有笔记配置
    fun recyclePrivate(depend: Depend) {
        // A node without a cached config is still passed to the recursion below, so its
        // descendants are recycled either way.
        val config = privateConfigs[depend.uid]
        if (config != null) {
            if (config is NoteConfig) {
                val noteConfig = config
                // removeStartFolder is passed the config's own id, not the map key uid.
                if (noteConfig.isStar) {
                    //移除收藏状态
                    DependHelper.getInstance()
                        .removeStartFolder("private", noteConfig.id)
                }
                // isStar and update_time are changed on the cached object itself, so the live map
                // holds the change before saveConfig runs.
                noteConfig.isStar = false
                noteConfig.update_time = System.currentTimeMillis()
            } else if (config is FolderConfig) {
                val folderConfig = config
                if (folderConfig.isStar) {
                    //移除收藏状态
                    DependHelper.getInstance()
                        .removeStartFolder("private", folderConfig.id)
                }
                folderConfig.isStar = false
                folderConfig.update_time = System.currentTimeMillis()
            }
            // The root is saved and copied to the recycle map but left in privateConfigs here. The
            // remove at the end of recyclePrivateChildren drops it, so skipping the call below
            // would leave it live.
            saveConfig(depend.uid, config)
            privateRecycled[depend.uid] = config //放入回收区
        }
        recyclePrivateChildren(depend) //循环回收子对象的配置
    }

    //新增公开笔记配置到缓存
    fun putPublic(uid: String, config: Config) {
        publicConfigs[uid] = config
    }

    //回收公开笔记配置
    fun recyclePublic(depend: Depend) {
        // Same steps as recyclePrivate, run against the public maps and the public star list.
        val config = publicConfigs[depend.uid]
        if (config != null) {
            if (config is NoteConfig) {
                val noteConfig = config
                if (noteConfig.isStar) {
                    //移除收藏状态
                    DependHelper.getInstance()
                        .removeStartFolder("public", noteConfig.id)
                }
                noteConfig.isStar = false
                noteConfig.update_time = System.currentTimeMillis()
            } else if (config is FolderConfig) {
                val folderConfig = config
                if (folderConfig.isStar) {
                    //移除收藏状态
                    DependHelper.getInstance()
                        .removeStartFolder("public", folderConfig.id)
                }
                folderConfig.isStar = false
                folderConfig.update_time = System.currentTimeMillis()
            }
            saveConfig(depend.uid, config)
            publicRecycled[depend.uid] = config //放入回收区
        }
        recyclePublicChildren(depend) //循环回收子对象的配置
    }

    //对配置增加收藏
    fun star(type: String?, uid: String) {
        // Any type other than public or private reads the public map. A missing uid gives null,
        // and the method then changes nothing.
        val config = when (type) {
            "public" -> {
                publicConfigs[uid]
            }
            "private" -> {
                privateConfigs[uid]
            }
            else -> {
                publicConfigs[uid]
            }
        }
        if (config is NoteConfig) {
            config.isStar = true
            config.update_time = System.currentTimeMillis()
            // The put-back stores the same object already in the map. It is skipped for unknown
            // types, though the change has already been made in place.
            if ("public" == type) {
                publicConfigs[uid] = config
            } else if ("private" == type) {
                privateConfigs[uid] = config
            }
        } else if (config is FolderConfig) {
            config.isStar = true
            config.update_time = System.currentTimeMillis()
            if ("public" == type) {
                publicConfigs[uid] = config
            } else if ("private" == type) {
                privateConfigs[uid] = config
            }
        }
        // Only a config that was found is saved.
        if (config != null)
            saveConfig(uid, config)
    }

    /**
     * 更新父文件夹更新时间
     */
    fun touchFolder(
        type: String?,
        uid: String
    ) {
        // The parent lookup maps any non-private type to public, matching the map fallback below.
        val depend = DependHelper.getInstance()
            .findDependParent(
                if (type == "private") "private" else "public",
                uid
            )
        // Climbs one level per call. For note N in folder B inside folder A, touchFolder(t, N)
        // stamps and saves B, then touchFolder(t, B) stamps and saves A, and the climb stops once
        // findDependParent returns null.
        if (depend != null) {
            val parentUid = depend.uid
            var current: Config? = null
            current = if (type == "public") {
                publicConfigs[parentUid]
            } else if (type == "private") {
                privateConfigs[parentUid]
            } else {
                publicConfigs[parentUid]
            }
            // A note parent or a missing config ends the climb, since only a FolderConfig update
            // recurses.
            if (current is FolderConfig) {
                val config = current
                config.update_time = System.currentTimeMillis()
                if (type == "public") {
                    publicConfigs[parentUid] = config
                } else if (type == "private") {
                    privateConfigs[parentUid] = config
                }
                saveConfig(parentUid, config)
                touchFolder(type, parentUid) //继续循环向上修改
            }
        }
    }

    //替换私有笔记缓存配置信息
    fun replacePrivate(uid: String, newConfig: Config) {
        // Same effect as putPrivate, and likewise not saved to disk.
        privateConfigs[uid] = newConfig
    }

    //替换公开笔记缓存信息
    fun replacePublic(uid: String, newConfig: Config) {
        publicConfigs[uid] = newConfig
    }

    fun createFolderConfig(
        type: String,
        id: String,
        name: String,
        star: Boolean,
        sort: Int = -1
    ): FolderConfig {
        // Platform records the app version name, the device name, the fixed Android label and the
        // OS version at creation time.
        val platform: Platform = Platform(
            AppInfo.getVersionName(), DeviceUtils.DEVICE_NAME, "Android",
            DeviceUtils.getOSVersion().toString()
        )
        // Creation and update times come from two separate clock reads, so they can differ by a
        // millisecond. sort is -1 when the caller passes none.
        val config = FolderConfig(
            type,
            sort,
            System.currentTimeMillis(),
            id,
            name,
            platform,
            System.currentTimeMillis(),
            version,
            star,
            (-1),
            (-1)
        )
        return config
    }

    /**
     * 订阅加载配置
     */
    fun observeNote(uid: String): LiveData<NoteConfig> {
       // Reads <norbeRen dir>/<uid>/config.nh, the same file loadPrivate and loadPublic read.
       return FileCacheUtil.readAsLiveData<NoteConfig>(
            FileCacheUtil.getNorbeRenDir() + "/" + uid + "/config.nh",
            NoteConfig::class.java)

    }

    /**
     * The version parameter shadows the class field, so the caller's value is used here, not
     * 2.0.0.
     */
    fun createNoteConfig(
        id: String,
        name: String,
        info: Info,
        star: Boolean,
        version: String
    ): NoteConfig {
        val platform: Platform = Platform(
            AppInfo.getVersionName(), DeviceUtils.DEVICE_NAME, "Android",
            DeviceUtils.getOSVersion().toString()
        )
        // The type is fixed to note, and the thumbnail file names are the same fixed constants for
        // every note.
        val config = NoteConfig(
            "note",
            System.currentTimeMillis(),
            id,
            info,
            name,
            platform,
            System.currentTimeMillis(),
            version, star,
            "thumbnail_path.jpeg",
            "spare_thumbnail_path.jpeg",
            (-1),
            (-1)
        )
        return config
    }

    /**
     * Only direct children in depend.folders are looked up, in that order. Children without a
     * cached private config are skipped, so an empty list can also mean none are cached.
     */
    fun getPrivateChildren(depend: Depend): MutableList<Config> {
        val res = mutableListOf<Config>()
        val childUids: List<Depend> = depend.folders
        for (d in childUids) {
            val config = privateConfigs[d.uid]
            if (config != null) {
                res.add(config)
            }
        }
        return res
    }

    fun getPrivateConfig(uid: String): Config? {
        return privateConfigs[uid]
    }

    /**
     * Public twin of getPrivateChildren, reading publicConfigs.
     */
    fun getPublicChildren(depend: Depend): MutableList<Config> {
        val res = mutableListOf<Config>()
        val childUids: List<Depend> = depend.folders
        for (d in childUids) {
            val config = publicConfigs[d.uid]
            if (config != null) {
                res.add(config)
            }
        }
        return res
    }

    fun getPublicConfig(uid: String): Config? {
        return publicConfigs[uid]
    }

    /**
     * Depth-first walk over the whole tree. Each node's config.nh is parsed as NoteConfig or
     * FolderConfig depending on isNote, and a null read leaves no entry.
     */
    fun loadPrivate(priDepends: MutableList<Depend>) {
        for (depend in priDepends) {
            // The pri_uncategorized node gets no config of its own, but its children are still
            // loaded by the recursion below.
            if ("pri_uncategorized" != (depend.uid)) {
                val f = File(
                    FileCacheUtil.getNorbeRenDir() + "/" + depend.uid + "/config.nh"
                )
                if (depend.isNote) {
                    val config =
                        FileCacheUtil.readJsonFile(f, NoteConfig::class.java)
                    if (config != null) {
                        privateConfigs[depend.uid] = (config)
                    }
                } else {
                    val config = FileCacheUtil
                        .readJsonFile(f, FolderConfig::class.java)
                    if (config != null) {
                        privateConfigs[depend.uid] = (config)
                    }
                }
            }
            loadPrivate(depend.folders)
        }
    }

    /**
     * Same walk as loadPrivate over the public tree, skipping only pub_uncategorized's own config.
     */
    fun loadPublic(pubDepends: MutableList<Depend>) {
        for (depend in pubDepends) {
            if ("pub_uncategorized" != depend.uid) {
                val f = File(
                    FileCacheUtil.getNorbeRenDir() + "/" + depend.uid + "/config.nh"
                )
                if (depend.isNote) {
                    val config = FileCacheUtil
                        .readJsonFile(f, NoteConfig::class.java)
                    if (config != null) {
                        publicConfigs[depend.uid] = (config)
                    }
                } else {
                    val config = FileCacheUtil
                        .readJsonFile(f, FolderConfig::class.java)
                    if (config != null) {
                        publicConfigs[depend.uid] = (config)
                    }
                }
            }
            loadPublic(depend.folders)
        }
    }

    /**
     * Recurses through every descendant of uids. Each one is taken out of the recycle map for its
     * side and goes back into the live map only when parentStar is true. Any other type changes
     * neither map but still walks the tree.
     */
    fun restoreRecycledChildren(
        type: String?,
        uids: List<Depend>,
        parentStar: Boolean
    ) {
        for (d in uids) {
            if ("public" == type) {
                val config: Config? = publicRecycled
                    .remove(d.uid)
                if (config != null) {
                    if (parentStar) {
                        publicConfigs[d.uid] = config
                    }
                }
            } else if ("private" == type) {
                val config: Config? = privateRecycled
                    .remove(d.uid)
                if (config != null) {
                    if (parentStar) {
                        privateConfigs[d.uid] = config
                    }
                }
            }
            restoreRecycledChildren(
                type,
                d.folders,
                parentStar
            )
        }
    }

    /**
     * Unlike the root in recyclePrivate, each descendant is first removed from the live map, then
     * unstarred, put into privateRecycled and saved, with the recursion going depth-first.
     */
    fun recyclePrivateChildren(
        depend: Depend
    ) {
        val children: List<Depend> = depend.folders
        for (child in children) {
            val config = privateConfigs.remove(child.uid)
            if (config != null) {
                if (config is NoteConfig) {
                    val noteConfig = config
                    if (noteConfig.isStar) {
                        DependHelper.getInstance()
                            .removeStartFolder("private", noteConfig.id)
                    }
                    noteConfig.isStar = false
                    noteConfig.update_time = System.currentTimeMillis()
                } else if (config is FolderConfig) {
                    val folderConfig = config
                    if (folderConfig.isStar) {
                        DependHelper.getInstance()
                            .removeStartFolder("private", folderConfig.id)
                    }
                    folderConfig.isStar = false
                    folderConfig.update_time = System.currentTimeMillis()
                }
                privateRecycled[child.uid] = config
                saveConfig(child.uid, config)
            }
            recyclePrivateChildren(child) //回收子对象及往下层遍历
        }
        // Drops the node this call started from. For a root passed in by recyclePrivate, this is
        // its only removal from the live map. For children it does nothing, since they were
        // removed above.
        privateConfigs.remove(depend.uid)
    }

    /**
     * Children are moved before the node itself, in post-order. The Config objects move unchanged
     * and are not saved, and the recycle maps are not touched.
     */
    fun movePrivateToPublic(uid: String) {
        val depend = DependHelper.getInstance()
            .findPrivateDepend(uid)
        // A uid unknown to DependHelper's private tree still has its own config moved.
        if (depend != null) {
            for (d in depend.folders) {
                movePrivateToPublic(d.uid)
            }
        }
        val config = privateConfigs.remove(uid)
        if (config != null) {
            publicConfigs[uid] = config
        }
    }

    /**
     * Public twin of recyclePrivateChildren, ending with the starting node's removal from
     * publicConfigs.
     */
    fun recyclePublicChildren(
        depend: Depend
    ) {
        val children: List<Depend> = depend.folders
        for (child in children) {
            val config = publicConfigs.remove(child.uid)
            if (config != null) {
                if (config is NoteConfig) {
                    val noteConfig = config
                    if (noteConfig.isStar) {
                        DependHelper.getInstance()
                            .removeStartFolder("public", noteConfig.id)
                    }
                    noteConfig.isStar = false
                    noteConfig.update_time = System.currentTimeMillis()
                } else if (config is FolderConfig) {
                    val folderConfig = config
                    if (folderConfig.isStar) {
                        DependHelper.getInstance()
                            .removeStartFolder("public", folderConfig.id)
                    }
                    folderConfig.isStar = false
                    folderConfig.update_time = System.currentTimeMillis()
                }
                publicRecycled[child.uid] = config
                saveConfig(child.uid, config)
            }
            recyclePublicChildren(child) //回收子对象及往下层遍历
        }
        publicConfigs.remove(depend.uid)
    }

    /**
     * Mirror of movePrivateToPublic that walks the public tree through findPublicDepend.
     */
    fun movePublicToPrivate(uid: String) {
        val depend = DependHelper.getInstance()
            .findPublicDepend(uid)
        if (depend != null) {
            for (d in depend.folders) {
                movePublicToPrivate(d.uid)
            }
        }
        val config = publicConfigs.remove(uid)
        if (config != null) {
            privateConfigs[uid] = config
        }
    }

    /**
     * Descendants are restored first under the parentStar rule, then the node itself is moved back
     * whatever parentStar is. A type other than public or private restores nothing.
     */
    fun restoreRecycled(
        type: String,
        depend: Depend,
        parentStar: Boolean
    ) {
        restoreRecycledChildren(
            type,
            depend.folders,
            parentStar
        )
        if ("public" == type) {
            val config: Config? = publicRecycled
                .remove(depend.uid)
            if (config != null) {
                publicConfigs[depend.uid] = config
            }
        } else if ("private" == type) {
            val config: Config? = privateRecycled
                .remove(depend.uid)
            if (config != null) {
                privateConfigs[depend.uid] = config
            }
        }
    }

    //取消星星
    fun unstar(type: String?, uid: String) {
        // Same lookup and fallback as star, but it clears isStar instead of setting it.
        val config = when (type) {
            "public" -> {
                publicConfigs[uid]
            }
            "private" -> {
                privateConfigs[uid]
            }
            else -> {
                publicConfigs[uid]
            }
        }
        if (config is NoteConfig) {
            config.isStar = (false)
            config.update_time = (System.currentTimeMillis())
            if ("public" == type) {
                publicConfigs.put(uid, config)
            } else if ("private" == type) {
                privateConfigs.put(uid, config)
            }
        } else if (config is FolderConfig) {
            config.isStar = (false)
            config.update_time = (System.currentTimeMillis())
            if ("public" == type) {
                publicConfigs.put(uid, config)
            } else if ("private" == type) {
                privateConfigs.put(uid, config)
            }
        }
        if (config != null)
            saveConfig(uid, config)
    }


    /** The public recycle area, under the name the main screen reads. */
    val configMap: MutableMap<String, Config>
        get() = publicRecycled

    /** restoreRecycled, under the name the main screen calls. */
    fun saveConfig(type: String, depend: Depend, parentStar: Boolean) = restoreRecycled(type, depend, parentStar)

    /**
     * 保存配置信息
     */
    fun saveConfig(uid: String, data: Config) {
        // Builds the node's folder path under the NorbeRen directory and passes it with the config
        // to launchIo, along with success and error bodies. Callers have already changed the
        // cached object, so the map holds the new state whatever the write's result.
        val filePath = FileCacheUtil.getNorbeRenDir() + "/" + uid
        val body = SaveConfigBody(filePath, data)
        launchIo(
            body,
            SaveConfigSuccess(null),
            SaveConfigError(null)
        )
    }

}
