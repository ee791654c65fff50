/*
 * Reports one toolbar item's selected and disabled flags, with a nullable heading name.
 */
package com.quaravan.quaravan.bean

data class ToolbarItemStateResult(
    val itemName: String,   // 工具栏按钮
    val headingsName: String?,  // 标题名称
    val isSelected: Boolean,
    val isDisabled: Boolean
)
