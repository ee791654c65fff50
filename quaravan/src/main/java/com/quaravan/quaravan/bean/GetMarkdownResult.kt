package com.quaravan.quaravan.bean

/**
 * The field is var, so the markdown can be replaced after construction.
 */
data class GetMarkdownResult(
    // 笔记 markdown 数据
    var markdown: String
)
