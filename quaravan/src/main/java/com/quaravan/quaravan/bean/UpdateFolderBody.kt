/*
 * Holds folder fields keyed by localId, with both timestamps kept as strings.
 */
package com.quaravan.quaravan.bean

data class UpdateFolderBody(
    val localId: String,
    val name: String,
    val localCreateTime: String,    // 本地创建时间
    val localUpdateTime: String
)
