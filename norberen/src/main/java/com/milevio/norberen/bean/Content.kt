/*
 * Holds one text in English, Spanish, simplified and traditional Chinese.
 */
package com.milevio.norberen.bean

data class Content(
    val english: String,
    val simplifiedChinese: String,
    val spanish: String,
    val traditionalChinese: String
)
