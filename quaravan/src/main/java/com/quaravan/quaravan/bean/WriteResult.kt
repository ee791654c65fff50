/*
 * Holds an integer status, an optional text result that defaults to empty, and an optional
 * throwable.
 */
package com.quaravan.quaravan.bean

data class WriteResult(
    val status: Int,
    val result: String = "",
    val throwable: Throwable? = null,
)
