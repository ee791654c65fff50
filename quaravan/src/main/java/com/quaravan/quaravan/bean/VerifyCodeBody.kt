/*
 * Carries a code with its type, purpose and target, all four required strings.
 */
package com.quaravan.quaravan.bean

data class VerifyCodeBody(
    val codeType: String,
    val codePurpose: String,
    val target: String,
    val code: String
)
