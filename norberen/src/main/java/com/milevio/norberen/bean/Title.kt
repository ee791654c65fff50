/*
 * Holds one title's text in several languages, with its id and video id.
 */
package com.milevio.norberen.bean

data class Title(
    val en: String,
    val es: String,
    val id: Int,
    val video_id: Int,
    val zh_cn: String,
    val zh_hk: String
)
