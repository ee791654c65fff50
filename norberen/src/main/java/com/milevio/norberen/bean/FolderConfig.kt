package com.milevio.norberen.bean

/**
 * 最核心的文件夹结构
 */
data class FolderConfig(
    override val type: String,
    var color: Int,
    val create_time: Long,
    var id: String, // 文件夹id
    var name: String, // 文件夹名称
    var platform: Platform, // 平台
    var update_time: Long,
    var version: String, // 版本
    var isStar: Boolean,
    var position: Int,
    var star_position: Int,
) : Config(type)
