package com.milevio.norberen.bean

/*
 *  Description: 使用帮助的视频bean
 */
data class UseHelperVideoBean(
    val code: Int,
    val data: List<VideoData>,
    val msg: String
)
