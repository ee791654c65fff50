/*
 * Groups a code's type, purpose and target value as immutable strings.
 */
package com.quaravan.quaravan.bean

data class SendCodeBody(
    val codeType: String,   // 检验值类型
    val codePurpose: String,
    val target: String //检验值
)
