/*
 * Recursive node whose folders hold child Depend nodes, plus uid and isNote.
 */
package com.milevio.norberen.bean

data class Depend(val folders : MutableList<Depend>, val uid: String, val isNote: Boolean)
