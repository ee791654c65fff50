/*
 * Mutable record of an account, goods name and a Long expiry time.
 */
package com.quaravan.quaravan.bean

data class SubscribeRecordBean(
    var account: String,
    var goodsName: String,
    var vipExpiredTime: Long,
)
