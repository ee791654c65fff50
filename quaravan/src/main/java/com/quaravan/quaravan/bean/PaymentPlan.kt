/*
 * A purchasable plan, in which origin_price and banner may be null.
 */
package com.quaravan.quaravan.bean

data class PaymentPlan(
    val id: String,
    val type: Int,
    val unit: String,
    val price: Float,
    val origin_price: Float?,
    val text: String,
    val banner: String?,
    val statistics: String,
)
