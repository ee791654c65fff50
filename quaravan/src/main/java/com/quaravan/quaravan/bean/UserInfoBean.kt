/*
 * Holds the user's login, contact, password and VIP state, and splits mobile into country code and
 * phone.
 */
package com.quaravan.quaravan.bean

data class UserInfoBean(
    val userId: Int,
    val logined: Boolean,
    val email: String?,
    val mobile: String?,
    var passwordSet: Boolean,
    val vipInfo: VipInfo
) {
    data class VipInfo(
        val isVip: Boolean,
        val vipExpiryTime: Long?,
        val isPermanentVip: Boolean
    )

    // mobile is stored as "<countryCode> <phone>"
    fun getCountryCode(): String? {
        /**
         * Split must give exactly two parts: "86 123" yields "86" here and "123" in getPhone,
         * while a null mobile or extra spaces yield null.
         */
        return if (mobile?.split(" ")?.size == 2) {
            mobile?.split(" ")?.get(0)
        } else {
            null
        }
    }

    fun getPhone(): String? {
        return if (mobile?.split(" ")?.size == 2) {
            mobile?.split(" ")?.get(1)
        } else {
            null
        }
    }
}
