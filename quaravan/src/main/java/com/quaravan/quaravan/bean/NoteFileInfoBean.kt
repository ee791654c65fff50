/*
 * Holds one folder or note entry as read and written by Gson, with the snake_case JSON keys mapped
 * to fields through SerializedName. All timestamps are kept as millisecond strings. The helpers
 * below classify the type code and turn those strings into seconds, and they read recycled or
 * deleted state from whether the time string is present.
 */
package com.quaravan.quaravan.bean

import com.google.gson.annotations.SerializedName

data class NoteFileInfoBean(
    var id: String,
    @SerializedName("server_id")
    var serverId: Int? = null, // 服务器端ID
    @SerializedName("user_id")
    var userId: Int?, // 用户ID
    var name: String, // 文件名称
    val type: String, // 文件类型 【1: 文件夹、2: 笔记 】
    @SerializedName("create_time")
    var createTime: String, // 创建时间 (毫秒时间戳)
    @SerializedName("update_time")
    var updateTime: String, // 更新时间 (毫秒时间戳)
    @SerializedName("recycle_time")
    var recycleTime: String?, // 移除时间 (毫秒时间戳)
    @SerializedName("deleted_time")
    var deleteTime: String?, // 删除时间 (毫秒时间戳)
    @SerializedName("sync_time")
    var syncTime: String? = null, // 同步时间 (毫秒时间戳)
    @SerializedName("is_dirty")
    var isDirty: Boolean, // 是否需要同步数据
) {
    /**
     * Any code other than "1" or "2", for example "3", gives UNKNOWN instead of failing.
     */
    val typeEnum: FileTypeEnum
        get() = when (type) {
            "1" -> FileTypeEnum.FOLDER
            "2" -> FileTypeEnum.NOTE
            else -> FileTypeEnum.UNKNOWN
        }

    fun copy(): NoteFileInfoBean = NoteFileInfoBean(
        id, serverId, userId, name, type, createTime, updateTime, recycleTime, deleteTime, syncTime, isDirty
    )

    fun isFolder(): Boolean = type == "1"

    fun isNote(): Boolean = type == "2"

    /**
     * An empty string counts as not deleted, the same as null.
     */
    fun isDeleted(): Boolean = !deleteTime.isNullOrEmpty()

    fun isRecycled(): Boolean = !recycleTime.isNullOrEmpty()

    /**
     * A null or non-numeric value gives null, and the division drops the milliseconds, so
     * "1700000000123" becomes 1700000000.
     */
    fun getRecycleTimeSeconds(): Long? = recycleTime?.toLongOrNull()?.div(1000L)

    fun getDeleteTimeSeconds(): Long? = deleteTime?.toLongOrNull()?.div(1000L)

    /**
     * Unlike the nullable getters, toLong throws NumberFormatException when createTime is not
     * numeric.
     */
    fun getCreateTimeSeconds(): Long = createTime.toLong().div(1000L)

    fun getUpdateTimeSeconds(): Long = updateTime.toLong().div(1000L)

    fun getSyncTimeSeconds(): Long? = syncTime?.toLongOrNull()?.div(1000L)
}
