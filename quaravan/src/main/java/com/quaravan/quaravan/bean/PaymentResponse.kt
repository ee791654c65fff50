/*
 * Extends BaseResponse, and data nests an Alipay payload string with the payment's id and price.
 */
package com.quaravan.quaravan.bean

data class PaymentResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        val alipayPayload: String,
        val payment: Payment
    )

    data class Payment(
        val id: String,
        val price: Float,
    )
}
