/*
 * Groups a file name, md5 string and mime string, all required.
 */
package com.quaravan.quaravan.bean

data class CheckNoteAssetsBody(
    val filename: String,
    val md5: String,
    val mime: String
)
