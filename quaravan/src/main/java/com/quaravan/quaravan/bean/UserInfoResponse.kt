/*
 * Wraps a UserInfoBean as the data of a BaseResponse.
 */
package com.quaravan.quaravan.bean

data class UserInfoResponse(
    val data: UserInfoBean,
) : BaseResponse()
