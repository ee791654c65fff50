/*
 * Registration request pairing a nullable password with its verification code body.
 */
package com.quaravan.quaravan.bean

data class RegisterBody(
    val setPassword: String?,
    val verifyCode: VerifyCodeBody
)
