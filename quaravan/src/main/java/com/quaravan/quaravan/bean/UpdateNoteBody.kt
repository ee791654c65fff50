/*
 * Holds note fields keyed by localId, with a hash, string timestamps and two nullable fields.
 */
package com.quaravan.quaravan.bean

import annotations.NullableField

data class UpdateNoteBody(
    val localId: String,
    val localCreateTime: String, // 本地创建时间
    val localUpdateTime: String,    // 本地更新时间
    @field:NullableField
    val localRecycleTime: String?,  // 本地回收时间（被移入回收站时时间值，不在回收站时为空）
    val hash: String,
    val name: String,   // 名称
    @field:NullableField
    val categoryId: Int?,   // 云端文件夹的Id（远程读取的文件夹ID）
    val lastFetchTime: String?  // 最后读取时间
)
