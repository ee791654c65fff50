/*
 * Holds an email, phone and country code, each of which may be null.
 */
package com.quaravan.quaravan.bean

data class VerifyAccountResultBean(
    val email: String?,
    val phone: String?,
    val countryCode: String?
)
