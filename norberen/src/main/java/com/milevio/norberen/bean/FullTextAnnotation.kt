/*
 * Wraps one text string in a data class with value-based equality.
 */
package com.milevio.norberen.bean

data class FullTextAnnotation(
    val text: String
)
