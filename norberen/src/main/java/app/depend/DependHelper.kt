/*
 * Keeps an in-memory note folder tree for two relations, public and private, and edits it by uid.
 * Each relation has root nodes, a category list, a star list and a recycle list. Lookups walk the
 * nodes depth-first from the roots. Moves detach a node from its parent or from the root list,
 * then attach it elsewhere, carrying star entries across relations when needed. Most editing
 * methods then call saveNoteFileDepend, which serializes noteFileDepend on the calling thread and
 * writes it to norberen.nh in the background under a lock. Most methods use !! on the relation
 * fields, so those fields must be set before calling them.
 */
package app.depend

import app.utils.AppInfo
import app.utils.DeviceUtils
import app.utils.FileCacheUtil
import app.utils.LogUtil
import app.utils.launchIo
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.Folder
import com.milevio.norberen.bean.NoteFileDependBean
import com.milevio.norberen.bean.Platform
import com.milevio.norberen.bean.Relation
import com.google.gson.Gson

/**
 * The constructor is private, so the lazy instance in the companion is the only one. Every method
 * works on its shared fields, and only the file write takes a lock.
 */
class DependHelper private constructor() {

    /**
     * This is the bean that saveNoteFileDepend serializes. The editing methods read and change
     * publicRelation and privateRelation instead.
     */
    var noteFileDepend: NoteFileDependBean? = null

    /** The newest serialized tree; each background save writes this one, so an older one never lands last. */
    @Volatile
    private var dependJson: String? = null

    /**
     * 公共关系映射
     */
    var publicRelation: Relation? = null

    /**
     * 私有关系映射
     */
    var privateRelation: Relation? = null

    /**
     * 公共关系分类目录
     */
    fun getPublicFolders(): MutableList<Folder>? = publicRelation?.categorys

    /**
     * 公共关系废纸篓树
     */
    fun getPublicRecycle(): MutableList<Depend>? = publicRelation?.recycle

    /**
     * 公共关系收藏目录
     */
    fun getPublicStart(): MutableList<Folder>? = publicRelation?.start

    /**
     * 私有关系分类目录
     */
    fun getPrivateFolders(): MutableList<Folder>? = privateRelation?.categorys

    /**
     * 私有关系废纸篓树
     */
    fun getPrivateRecycle(): MutableList<Depend>? = privateRelation?.recycle

    /**
     * 私有关系收藏树
     */
    fun getPrivateStart(): MutableList<Folder>? = privateRelation?.start

    /**
     * 创建默认样式的依赖文件
     * 公共关系文件树：/pub_uncategorized
     * 私有关系文件树：/pri_uncategorized
     */
    fun createDefaultNoteFileDepend(): NoteFileDependBean {
        // 创建依赖的第一层（公共关系根目录）
        val pubUncategorized = Depend(ArrayList(), "pub_uncategorized", false)
        // Each relation starts with one root node, its uncategorized folder, passed as the second
        // constructor argument. The other three lists start empty.
        val puRecycleTrash = ArrayList<Depend>()
        puRecycleTrash.add(pubUncategorized)
        val pubRelation = Relation(ArrayList(), puRecycleTrash, ArrayList(), ArrayList())

        // 创建依赖的第一层（私有关系根目录）
        val priUncategorized = Depend(ArrayList(), "pri_uncategorized", false)
        val priRecycleTrash = ArrayList<Depend>()
        priRecycleTrash.add(priUncategorized)
        val priRelation = Relation(ArrayList(), priRecycleTrash, ArrayList(), ArrayList())

        // 创建默认依赖实例
        val appVersion = AppInfo.getVersionName()
        val deviceModel = DeviceUtils.DEVICE_NAME
        val platform = Platform(appVersion, deviceModel, "Android", DeviceUtils.SDK_INT.toString())
        // One timestamp string fills both time fields, so a fresh bean has them equal. The last
        // field is the literal "1.0.0".
        val timestamp = System.currentTimeMillis().toString()
        return NoteFileDependBean(
            timestamp,
            platform,
            priRelation,
            pubRelation,
            timestamp,
            "1.0.0"
        )
    }

    /**
     * 将某个节点下的所有子节点移到废纸篓，然后删除该节点及其分类目录
     */
    fun removeFolder(relation: String, uid: String): Boolean {
        // Only "public" and "private" are handled. Any other relation leaves successful false, so
        // nothing is changed or saved.
        var successful = false
        when (relation) {
            "public" -> {
                // 1.从显示的分类根目录中删除与uid相同的目录
                val optional = getPublicFolders()!!.lastOrNull { it.uid == uid }
                if (null != optional) {
                    successful = getPublicFolders()!!.remove(optional)
                }
                // 2.将指定节点的所有子节点移到废纸篓，然后删除该节点
                val relateOptional = publicRelation!!.depend.lastOrNull { it.uid == uid }
                // The children go to the recycle list before the node itself is removed. Each
                // moveToRecycle call saves on its own, so a folder with three children causes
                // three saves plus the final one.
                relateOptional?.let { scanSubFolders(relation, relateOptional) }
                // The || keeps the result of step 1, so successful is true when either the
                // category entry or the root node was removed.
                successful = publicRelation!!.depend.remove(relateOptional) || successful
            }
            "private" -> {
                val optional = getPrivateFolders()!!.lastOrNull { it.uid == uid }
                if (null != optional) {
                    successful = getPrivateFolders()!!.remove(optional)
                }
                val optional2 = privateRelation!!.depend.lastOrNull { it.uid == uid }
                optional2?.let { scanSubFolders(relation, optional2) }
                successful = privateRelation!!.depend.remove(optional2) || successful
            }
        }
        if (successful) {
            saveNoteFileDepend()
        }
        return successful
    }

    // 扫描某个节点的直接子节点，将每个子节点移动到废纸篓
    private fun scanSubFolders(relation: String, depend: Depend) {
        // The children are copied first because each moveToRecycle detaches its child from
        // depend.folders, so the loop never walks the list it is shrinking. Only direct children
        // move, and each one takes its whole subtree into the recycle list.
        val subFolders = arrayListOf<Depend>()
        depend.folders?.let { subFolders.addAll(it) }
        subFolders.forEach {
            moveToRecycle(relation, it.uid)
        }
    }

    /**
     * 深度扫描依赖树，并将目标节点从它的父节点中脱离出来
     */
    fun detachDepend(relation: String, uid: String): Depend? {
        // A null parent means the uid is a root node or is absent, so the else branch searches the
        // root list. detachDepend never saves.
        val parent = findDependParent(relation, uid)
        return if (parent != null) { // 在父节点中移除当前节点，如果移除的节点为空，返回空
            val dependContainer = parent.folders
            var rm: Depend? = null
            // The method returns right after remove, so the loop stops before the iterator steps
            // past the changed list. Only the first child with this uid is detached.
            dependContainer.forEach {
                if (it.uid == uid) {
                    dependContainer.remove(it)
                    rm = it
                    return rm
                }
            }
            rm
        } else { // 没有父节点，尝试从默认的树中移除
            // An unknown relation never finds a parent, because findDependParent returns null for
            // it. So it always ends up here searching the public root list.
            val defaultRelation = when (relation) {
                "public" -> {
                    publicRelation!!.depend
                }
                "private" -> {
                    privateRelation!!.depend
                }
                else -> {
                    publicRelation!!.depend
                }
            }
            var rm: Depend? = null
            // Same early return as above. Null comes back when the uid is neither under a parent
            // nor a root node.
            defaultRelation.forEach {
                if (uid == it.uid) {
                    defaultRelation.remove(it)
                    rm = it
                    return rm
                }
            }
            rm
        }
    }

    /**
     * 从废纸篓中删除目标节点
     */
    fun deleteFromRecycle(relation: String, uid: String): Depend? {
        // Any relation other than "private" uses the public recycle list. The !! below throws when
        // that relation is not loaded.
        val recycleTrash = if ("private" == relation) getPrivateRecycle() else getPublicRecycle()
        var rm: Depend? = null
        // Only top-level recycle entries are compared, not the subtrees they hold.
        recycleTrash!!.forEach {
            if (uid == it.uid) {
                rm = it
                // return@forEach only ends the current lambda call, like continue. The scan goes
                // on, and rm ends as the last entry with this uid.
                return@forEach
            }
        }
        // The tree is saved only when an entry was found and removed. Otherwise the method returns
        // null and nothing is saved.
        if (rm != null && recycleTrash.remove(rm)) {
            saveNoteFileDepend()
        }
        return rm
    }

    /**
     * 从树中删除收藏目录，相当于取消该目录的收藏
     */
    fun removeStartFolder(relation: String, uid: String): Boolean {
        // Any relation other than "private" reads the public star list. When one uid has several
        // entries, the last one is taken.
        val optional = when(relation) {
            "private" -> {
                getPrivateStart()?.lastOrNull { it.uid == uid }
            }
            else -> {
                getPublicStart()?.lastOrNull { it.uid == uid }
            }
        }
        // The null check short-circuits, so a missing entry or an unloaded star list gives false
        // and no save.
        val success = null != optional && when(relation) {
            "private" -> {
                getPrivateStart()?.remove(optional) == true
            }
            else -> {
                getPublicStart()?.remove(optional) == true
            }
        }
        if (success) {
            saveNoteFileDepend()
        }
        return success
    }

    /**
     * 保存依赖文件
     */
    fun saveNoteFileDepend() {
        // 配置加载中
        val loading = ConfigCache.getInstance().loaded
        // While this flag is true, the call returns at once. Nothing is serialized or written, and
        // the edit stays only in memory.
        if (loading) {
            return
        }
        // The bean is serialized on the calling thread; the IO block only writes the newest bytes. Both
        // callbacks only log, so a failed write is not reported to the caller.
        dependJson = noteFileDepend?.let { Gson().toJson(it) }
        launchIo({
            // The lock keeps two queued writes from overlapping on norberen.nh. Each write reads
            // dependJson inside the lock, so whichever runs last writes the newest tree.
            synchronized(this) {
                dependJson?.let {
                    FileCacheUtil.writeBytes(FileCacheUtil.getNorbeRenDir() + "/norberen.nh", it.toByteArray())
                }
            }
        }, {
            LogUtil.logDebug("TAG", "saveNoteFileDepend: 依赖文件保存成功")
        }, {
            LogUtil.logMessage("TAG", "saveNoteFileDepend: 依赖文件保存失败")
        })
    }

    /**
     * 将节点添加到指定的父节点下，父节点不存在时添加到对应关系的根目录；
     * 添加到收藏目录时，同时放入对应关系的未分类目录
     */
    fun addDepend(relation: String, uid: String, child: Depend): Boolean {
        // The lookup runs first, so a real node with uid "pub_star" or "pri_star" would receive
        // the child and skip the star branches. addDepend never calls saveNoteFileDepend, so the
        // change stays only in memory until another method saves.
        val dependParent = findDepend(relation, uid)
        if (dependParent != null) {
            // The child is appended after the parent's existing children, with no check for
            // duplicates.
            return dependParent.folders.add(child)
        }
        return when (relation) {
            "public" -> {
                // Only a Folder holding the child's uid goes into the star list. The node itself
                // goes under pub_uncategorized, and the returned value is the result of that last
                // add.
                if (uid == "pub_star") { // 添加到公共收藏目录，并放入公共关系的未分类目录
                    getPublicStart()!!.add(Folder(child.uid))
                    pubUncategorizedDepend!!.folders.add(child)
                } else {
                    // Any other uid that matches no node makes the child a new public root node.
                    publicRelation!!.depend.add(child)
                }
            }
            "private" -> {
                if (uid == "pri_star") { // 添加到私有收藏目录，并放入私有关系的未分类目录
                    getPrivateStart()!!.add(Folder(child.uid))
                    getPriUncategorizedDepend()!!.folders.add(child)
                } else {
                    privateRelation!!.depend.add(child)
                }
            }
            else -> {
                // An unknown relation adds nothing and returns false.
                false
            }
        }
    }

    /**
     * 向私有关系添加节点
     */
    fun addPrivateDepend(parentUid: String, child: Depend): Boolean {
        return addDepend("private", parentUid, child)
    }

    /**
     * 向公共关系添加节点
     */
    fun addPublicDepend(parentUid: String, child: Depend): Boolean {
        return addDepend("public", parentUid, child)
    }

    /**
     * 收藏某个文件夹
     */
    fun addStartFolder(relation: String, uid: String): Boolean {
        // There is no duplicate check. Starring the same uid twice adds two entries, and
        // removeStartFolder then removes only the last one.
        val success = when(relation) {
            "private" -> {
                getPrivateStart()!!.add(Folder(uid))
            }
            else -> {
                getPublicStart()!!.add(Folder(uid))
            }
        }
        if (success) {
            saveNoteFileDepend()
        }
        return success
    }

    /**
     * 添加分类和依赖文件
     */
    fun addFolder(relation: String, uid: String, index: Int): Boolean {
        // The category entry and the root node share this uid, which removeFolder relies on to
        // remove both.
        val newFolder = Folder(uid)
        val newDepend = Depend(ArrayList(), uid, false)
        var success = false
        when(relation) {
            "public" -> {
                // A negative index appends. Otherwise the folder is inserted at that index, and an
                // index larger than the list size throws IndexOutOfBoundsException before anything
                // is saved.
                if (index < 0) {
                    getPublicFolders()!!.add(newFolder)
                } else {
                    getPublicFolders()!!.add(index, newFolder)
                }
                // success reflects only the root-node add. For an unknown relation it stays false
                // and nothing is saved.
                success = publicRelation!!.depend.add(newDepend)
            }
            "private" -> {
                if (index < 0) {
                    getPrivateFolders()!!.add(newFolder)
                } else {
                    getPrivateFolders()!!.add(index, newFolder)
                }
                success = privateRelation!!.depend.add(newDepend)
            }
        }
        if (success) {
            saveNoteFileDepend()
        }
        return success
    }

    /**
     * 深度扫描依赖树，找到当前节点就返回
     */
    private fun findDependInTree(depend: Depend, uid: String): Depend? {
        // This is a pre-order depth-first search: each node is checked before its children, and
        // each child's whole subtree before the next sibling. For example, with root A whose
        // children are B (holding C) and D, a search for D visits A, B, C, then D.
        if (depend.uid == uid) {
            return depend
        }
        var existsDepend: Depend? = null
        depend.folders.forEach {
            existsDepend = findDependInTree(it, uid)
            if (existsDepend != null) {
                return existsDepend
            }
        }
        // This line is reached only when no descendant matched, so the value here is always null.
        return existsDepend
    }

    /**
     * 深度扫描依赖树，找到当前节点就返回
     */
    fun findDepend(relation: String, uid: String): Depend? {
        // Roots are tried in list order, and the first hit in any root's subtree wins. An unknown
        // relation or an unloaded one gives null.
        var existsDepend: Depend? = null
        when (relation) {
            "public" -> {
                publicRelation?.depend?.forEach {
                    existsDepend = findDependInTree(it, uid)
                    if (existsDepend != null) {
                        return existsDepend
                    }
                }
            }
            "private" -> {
                privateRelation?.depend?.forEach {
                    existsDepend = findDependInTree(it, uid)
                    if (existsDepend != null) {
                        return existsDepend
                    }
                }
            }
        }
        return existsDepend
    }

    /**
     * 深度扫描依赖树，找到节点的父节点文件(夹)
     */
    private fun findParentDepend(depend: Depend, uid: String): Depend? {
        // Returns the node whose own folders list holds the uid. Root nodes are never matched as
        // children, so the uid of a root gives null.
        depend.folders.forEach {
            if (it.uid == uid) {
                return depend
            } else {
                val existsDepend = findParentDepend(it, uid)
                if (existsDepend != null) {
                    return existsDepend
                }
            }
        }
        return null
    }

    /**
     * 深度扫描依赖树，找到节点的父节点
     */
    fun findDependParent(relation: String, uid: String): Depend? {
        // This returns null both for a root node's uid and for a missing uid. detachDepend checks
        // the root list to tell the two cases apart.
        when (relation) {
            "public" -> {
                publicRelation?.depend?.forEach {
                    // publicRelation?.depend只是第一层
                    val existsDepend = findParentDepend(it, uid)
                    if (existsDepend != null) {
                        return existsDepend
                    }
                }
            }
            "private" -> {
                privateRelation?.depend?.forEach {
                    val existsDepend = findParentDepend(it, uid)
                    if (existsDepend != null) {
                        return existsDepend
                    }
                }
            }
        }
        return null
    }

    /**
     * 深度扫描依赖树，找到私有关系中指定的节点
     */
    fun findPrivateDepend(uid: String): Depend? {
        return findDepend("private", uid)
    }

    /**
     * 深度扫描依赖树，找到公共关系中指定的节点
     */
    fun findPublicDepend(uid: String): Depend? {
        return findDepend("public", uid)
    }

    fun getPublicDepend(uid: String): Depend? = findPublicDepend(uid)

    fun getPrivateDepend(uid: String): Depend? = findPrivateDepend(uid)

    fun moveDepend(relation: String, uid: String, toUid: String): Boolean {
        // Neither step saves. For example, if A is moved under its own descendant C, C is no
        // longer reachable once A is detached. addDepend then finds no parent, and A becomes a new
        // root of the relation.
        val detachDepend = detachDepend(relation, uid) ?: return false
        return addDepend(relation, toUid, detachDepend)
    }

    // 将依赖子树中所有的私有收藏文件夹设置为公共收藏文件夹
    fun moveStartToPublic(depend: Depend) {
        // find private star
        val startFolder = getPrivateStart()!!.lastOrNull { it.uid == depend.uid }
        // remove private star
        if (startFolder != null) {
            // Only the last star entry with this node's uid moves. The loop below recurses into
            // every child, so the whole subtree's stars switch relation. This method does not
            // save.
            getPrivateStart()!!.remove(startFolder)
            // move to public star
            getPublicStart()!!.add(startFolder)
        }
        for (childDepend in depend.folders) {
            moveStartToPublic(childDepend)
        }
    }

    // 将依赖子树中所有的公共收藏文件夹设置为私有收藏文件夹
    fun moveStartToPrivate(depend: Depend) {
        // find public star
        val startFolder = getPublicStart()!!.lastOrNull { it.uid == depend.uid }
        // remove public star
        if (startFolder != null) {
            // This mirrors moveStartToPublic: every star entry in the subtree moves from the
            // public list to the private list, with no save.
            getPublicStart()!!.remove(startFolder)
            // move to private star
            getPrivateStart()!!.add(startFolder)
        }
        for (childDepend in depend.folders) {
            moveStartToPrivate(childDepend)
        }
    }

    // 将公共关系中的文件(夹)移动到私有关系的未分类目录
    fun movePublicToPrivate(uid: String): Boolean {
        // The lookup happens before the detach because the node cannot be found once it is out of
        // the tree. The !! throws when the uid is not in the public tree.
        val existsDepend = findPublicDepend(uid)!!
        // 将它从原来的父节点中移除
        detachDepend("public", uid) ?: return false
        // 将该节点及所有子节点收藏移动到私有收藏
        moveStartToPrivate(existsDepend)
        // 将该节点添加到私有关系中的未分类目录
        val optional = getPriUncategorizedDepend()!!
        val success = optional.folders.add(existsDepend)
        // This saves whether or not the add succeeded. movePrivateToPublic saves only on success.
        saveNoteFileDepend()
        return success
    }

    /**
     * 将私有关系中的文件(夹)移动到公共关系的未分类目录
     */
    fun movePrivateToPublic(uid: String): Boolean {
        // As in movePublicToPrivate, the node is found before it is detached, and the !! throws
        // when the uid is absent from the private tree.
        val existsDepend = findPrivateDepend(uid)!!
        // 将它从原来的父节点中移除
        detachDepend("private", uid) ?: return false
        // 将该节点及所有子节点收藏移动到公共收藏
        moveStartToPublic(existsDepend)
        // 将该节点添加到公共关系中的未分类目录
        val optional = pubUncategorizedDepend!!
        // The node keeps its whole subtree and becomes a direct child of the pub_uncategorized
        // root.
        val success = optional.folders.add(existsDepend)
        if (success) {
            saveNoteFileDepend()
        }
        return success
    }

    /**
     * 将该依赖移动到废纸篓中
     */
    fun moveToRecycle(relation: String, uid: String): Boolean {
        // 1.找到依赖对象
        val depend = findDepend(relation, uid)!!
        // 2.获取回收站列表
        val recycle = if ("private" == relation) getPrivateRecycle() else getPublicRecycle()
        // 3.将依赖对象从树上移除，如果移除失败，中断
        detachDepend(relation, uid) ?: return false
        // 4.将依赖对象添加到回收站列表
        val success = recycle!!.add(depend)
        // The node was looked up before the detach, for the same reason as in the moves. It enters
        // the recycle list with its whole subtree, while its star entries stay where they were.
        if (success) {
            saveNoteFileDepend()
        }
        return success
    }

    /**
     * 私有关系中的根依赖，名字为“未分类”
     */
    fun getPriUncategorizedDepend(): Depend? =
        privateRelation!!.depend.firstOrNull { "pri_uncategorized" == it.uid }

    /**
     * 公共关系中的根依赖，名字为“未分类”
     */
    val pubUncategorizedDepend: Depend?
        get() = publicRelation!!.depend.firstOrNull { "pub_uncategorized" == it.uid }

    companion object {
        /**
         * Builds a node with an empty child list and star as the third argument. Nothing is added
         * to any tree or saved.
         */
        fun createDepend(uid: String, star: Boolean): Depend {
            return Depend(ArrayList(), uid, star)
        }

        /**
         * Renaming the Java getter avoids a clash with getInstance() below, which would otherwise
         * share the property getter's JVM name. lazy builds the instance once under its default
         * synchronized mode.
         */
        @get:JvmName("instanceValue")
        val instance: DependHelper by lazy { DependHelper() }

        @JvmStatic
        fun getInstance(): DependHelper = instance

        /**
         * This returns the same lazy instance as getInstance() and the instance property.
         */
        fun get(): DependHelper = instance

        /**
         * Loads the tree (norberen.nh) and every config.nh into ConfigCache on the IO dispatcher;
         * called once at app start. ConfigCache.dirty is set when it is done, ConfigCache.loaded
         * when it failed and defaults are used.
         */
        fun load() {
            // The singleton is passed to the load and failure callbacks, and the done callback
            // takes no arguments. Loading runs in the background, so reading the relations right
            // after load() may still see them null.
            launchIo(DependInitLoad(instance), DependInitDone(), DependInitFailed(instance))
        }
    }
}
