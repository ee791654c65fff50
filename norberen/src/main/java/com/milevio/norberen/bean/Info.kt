/*
 * Groups page count, page line list and pen tools under a user id; flags default to false and the
 * tool type and list start empty.
 */
package com.milevio.norberen.bean

data class Info(
    var page_count: Int,
    var page_line_list: List<Int>,
    val user_id: String,
    var is_editor: Boolean = false,
    var is_public: Boolean = false,
    var editToolType: String = "",
    var pen_tool_infos: MutableList<PenToolInfo> = mutableListOf()
)
