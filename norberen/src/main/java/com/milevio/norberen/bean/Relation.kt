package com.milevio.norberen.bean

/**
 * 关联文件
 */
data class Relation( val categorys: List<Folder>, val depend: List<Depend>, val start: List<Folder>, val recycle: List<Depend>)
