/*
 * Password reset request: a required new password plus its verification code.
 */
package com.quaravan.quaravan.bean

data class ResetPwdBody(
    val newPassword: String,
    val verifyCode: VerifyCodeBody
)
