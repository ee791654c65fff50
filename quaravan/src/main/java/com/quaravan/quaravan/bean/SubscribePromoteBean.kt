/*
 * Holds promotion texts and a plan id; the body-declared button labels stay out of equals,
 * hashCode and copy.
 */
package com.quaravan.quaravan.bean

data class SubscribePromoteBean(
    val title: String,
    val sub_title: String,
    val detail: String,
    val payment_plan_id: String
) {
    var left_btn: String = ""
    var right_btn: String = ""
}
