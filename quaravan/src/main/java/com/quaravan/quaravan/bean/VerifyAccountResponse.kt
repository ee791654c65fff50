package com.quaravan.quaravan.bean

/** the account found for an e-mail or phone; data is null when there is none */
data class VerifyAccountResponse(val data: VerifyAccountResultBean?) : BaseResponse()
