/*
 * File placement with mutable size, lock flag and x/y translation; only path is fixed.
 */
package com.milevio.norberen.bean

data class FilesInfo(var width: Int,
                var height: Int,
                var is_lock: Boolean,
                val path: String,
                var translationX: Float,
                var translationY: Float)
