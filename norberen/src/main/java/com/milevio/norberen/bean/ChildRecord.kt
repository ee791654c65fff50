/*
 * Recording entry with creation time, name and path; only duration can change.
 */
package com.milevio.norberen.bean

data class ChildRecord(val create_time: Long, var duration: Long, val name: String, val path: String)
