package com.milevio.norberen.bean

/**
 * Open for subclassing. mType is fixed at construction.
 */
open class Config(val mType: String)
