/*
 * Holds a mutable, subclassable box with four integer edges starting at zero, an optional type and
 * an isSurround flag.
 */
package com.milevio.norberen.bean

open class Box {
    @JvmField
    var top: Int = 0
    @JvmField
    var right: Int = 0
    @JvmField
    var left: Int = 0
    @JvmField
    var bottom: Int = 0
    var type: String? = null
    @JvmField
    var isSurround: Boolean = false
}
