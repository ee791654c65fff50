/*
 * Pairs a type string with a boxinfo string; both are read-only.
 */
package com.milevio.norberen.bean

data class BoxInfo(val type: String, val boxinfo: String)
