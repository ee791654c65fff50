/*
 * Holds a left and top position as two Float values.
 */
package com.quaravan.quaravan.bean

data class GetCursorPositionResult(
    val left: Float,
    val top: Float,
)
