/*
 * Request body that carries only the id of the chosen plan.
 */
package com.quaravan.quaravan.bean

data class PaymentBody(
    val planId: String
)
