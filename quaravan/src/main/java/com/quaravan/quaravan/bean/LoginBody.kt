/*
 * Login request body: a nullable password plus a non-null VerifyCodeBody.
 */
package com.quaravan.quaravan.bean

data class LoginBody(val password: String?, val verifyCode: VerifyCodeBody)
