package com.quaravan.quaravan.bean

import v3.b_2

/**
 * createTime is fixed; version and updateTime are var so they can change in place.
 */
data class NoteFileBean(
    var version: String,

    @b_2(value = "create_time")
    val createTime: String,
    @b_2(value = "update_time")
    var updateTime: String,

    val platform: PlatformBean,

    @b_2(value = "relation_depend")
    val relationDepend: RelationDependBean,

    @b_2(value = "file_base_info")
    val noteFileInfo: HashMap<String,NoteFileInfoBean>
)
