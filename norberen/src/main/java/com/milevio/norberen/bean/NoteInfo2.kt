/*
 * Groups pages with a nullable record; last_page_count defaults to zero.
 */
package com.milevio.norberen.bean

data class NoteInfo2(
    var page: MutableList<Page>,
    var record: Record?,
    var last_page_count: Int = 0
)
