package com.milevio.norberen.bean

/**
 * 关联文件
 */
data class Relation( val categorys: MutableList<Folder>, val depend: MutableList<Depend>, val start: MutableList<Folder>, val recycle: MutableList<Depend>)
