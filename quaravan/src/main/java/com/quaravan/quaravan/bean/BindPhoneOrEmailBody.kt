/*
 * Wraps one VerifyCodeBody as its only field, named verifyCode.
 */
package com.quaravan.quaravan.bean

data class BindPhoneOrEmailBody(
    val verifyCode: VerifyCodeBody
)
