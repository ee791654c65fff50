/*
 * Registration reply whose data holds the issued token and user info.
 */
package com.quaravan.quaravan.bean

data class RegisterResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        val token: String,
        val userInfo: UserInfoBean
    )
}
