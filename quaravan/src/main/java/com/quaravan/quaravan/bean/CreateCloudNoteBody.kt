/*
 * Bundles localId, hash and name; Kotlin callers may omit category and get its default.
 */
package com.quaravan.quaravan.bean

data class CreateCloudNoteBody(
    val localId: String,
    val hash: String,
    val name: String,
    val category: String = ""
)
