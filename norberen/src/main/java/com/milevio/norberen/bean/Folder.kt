package com.milevio.norberen.bean

/**
 * An entry of a category or star list: the uid of a folder or note in the depend tree.
 */
data class Folder(val uid: String)
