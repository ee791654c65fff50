/*
 * Pairs an action name with a nullable data payload of any type.
 */
package com.quaravan.quaravan.bean

data class JsBridgeDataBean(
    var action: String,
    var data: Any?
)
