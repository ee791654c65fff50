/*
 * Pairs a link address with the text content shown for it.
 */
package com.milevio.norberen.bean

data class URLSpanInfo(
    val url: String,//链接额地址
    val content: String,//具体内容
)
