/*
 * Immutable record of one version entry: content, show and force flags, platform and version
 * strings.
 */
package com.milevio.norberen.bean

data class VersionBean(
    val atime: String,
    val content: Content,
    val id: Int,
    val isShow: Boolean,
    val is_force: Int,
    val is_show: Int,
    val mtime: String,
    val platform: String,
    val version: String,
    val version_code: String
)
