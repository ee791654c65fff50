/*
 * Describes a note file: version, timestamps, platform, relation dependencies and a String-keyed
 * map of file info.
 */
package com.quaravan.quaravan.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName maps snake_case JSON keys onto these properties; only version and
 * updateTime are var.
 */
data class NoteFileBean(
    var version: String,

    @SerializedName(value = "create_time")
    val createTime: String,
    @SerializedName(value = "update_time")
    var updateTime: String,

    val platform: PlatformBean,

    @SerializedName(value = "relation_depend")
    val relationDepend: RelationDependBean,

    @SerializedName(value = "file_base_info")
    val noteFileInfo: HashMap<String,NoteFileInfoBean>
)
