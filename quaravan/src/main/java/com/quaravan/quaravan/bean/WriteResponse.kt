/*
 * Holds the integers t and i and the string v, none nullable.
 */
package com.quaravan.quaravan.bean

data class WriteResponse(
    val t: Int,
    val i: Int,
    val v: String
)
