/*
 * Describes a span by start, end and flags, plus a payload and type.
 */
package com.milevio.norberen.bean

data class SpanInfo(val star: Int, val end: Int, val flags: Int) {
    /**
     * Body properties stay out of equals, hashCode, copy and toString.
     */
    var any: Any? = null
    var type: String = "default"
}
