/*
 * Response wrapper extending BaseResponse, whose data carries an id and integer status.
 */
package com.quaravan.quaravan.bean

data class PaymentStateResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        val id: String,
        val status: Int
    )
}
