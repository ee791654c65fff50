/*
 * Immutable form of SpanInfo in which any and type count toward equality.
 */
package com.milevio.norberen.bean

data class SpanInfo2(
    val any: Any?,
    val end: Int,
    val flags: Int,
    val star: Int,
    val type: String
)
