package com.milevio.norberen.bean

/**
 * Open for subclassing. type is fixed at construction; subclasses keep it in their own field, so
 * Gson writes one "type" key. mType is the same value under the name some callers read.
 */
open class Config(@Transient private val baseType: String) {
    open val type: String
        get() = baseType

    val mType: String
        get() = type
}
