/*
 * Immutable video entry holding its title, URL, platform, status code and time strings.
 */
package com.milevio.norberen.bean

data class VideoData(
    val atime: String,
    val id: Int,
    val mtime: String,
    val platform: String,
    val status: Int,
    val title: Title,
    val url: String
)
