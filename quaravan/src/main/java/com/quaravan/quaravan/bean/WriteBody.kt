/*
 * Three optional texts, all defaulting to null so callers set only those needed.
 */
package com.quaravan.quaravan.bean

data class WriteBody(
    val input_text: String? = null,
    val selected_text: String? = null,
    val text: String? = null
)
