/*
 * Carries one generation response as two integers and a text value.
 */
package com.quaravan.quaravan.bean

data class AiSquareGenerateResponse(
    val t: Int,
    val i: Int,
    val v: String,
)
