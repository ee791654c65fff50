package com.quaravan.quaravan.bean

/** the server's answer to a verification code */
data class VerifyCodeResponse(val data: VerifyCodeResultBean?) : BaseResponse()
