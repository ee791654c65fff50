package com.milevio.norberen.bean

import com.milevio.norberen.graphics.NotePath

// 笔记整体信息
data class NoteInfo(
    var isPrivate: Boolean = false,
    var isTop: Boolean = false,
    var topTime: Long = -1L,
    var isStar: Boolean = false,
    var bgColor: Int,
    var noteTitle: String,
    val noteText: String,
    val spans: MutableList<SpanInfo>,
    val paths: List<NotePath>,
    val boxsInfo: MutableList<BoxInfo>
)
