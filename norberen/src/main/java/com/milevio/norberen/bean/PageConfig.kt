package com.milevio.norberen.bean

/**
 * 页配置
 * is_bookmark 单页书签
 */
data class PageConfig(var page_baground:Int, var page_count:Int, var is_bookmark:Boolean)
