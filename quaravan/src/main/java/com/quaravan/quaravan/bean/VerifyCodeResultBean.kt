/*
 * Pairs a required code with an optional email, phone and country code.
 */
package com.quaravan.quaravan.bean

data class VerifyCodeResultBean(
    val email: String?,
    val phone: String?,
    val countryCode: String?,
    val code: String
)
