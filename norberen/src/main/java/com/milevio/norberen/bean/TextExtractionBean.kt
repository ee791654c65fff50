/*
 * Holds the list of Response entries from one text extraction result.
 */
package com.milevio.norberen.bean

data class TextExtractionBean(
    val responses: List<Response>
)
