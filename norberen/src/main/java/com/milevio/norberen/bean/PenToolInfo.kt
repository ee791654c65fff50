/*
 * Pairs a mutable PenInfo with a mutable type string.
 */
package com.milevio.norberen.bean

import com.milevio.norberen.graphics.PenInfo

data class PenToolInfo(var pen_info: PenInfo,
                       var type:String)
