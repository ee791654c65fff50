/*
 * Holds mutable text formatting flags as plain Java fields; newTextStyle returns a copy, first
 * filling in a default color if none is set.
 */
package com.milevio.norberen.bean

import android.graphics.Color

class TextStyle {
    @JvmField
    var size = 0
    @JvmField
    var color = 0
    @JvmField
    var isBold = false
    @JvmField
    var isItalic = false
    @JvmField
    var isUnderLine = false
    @JvmField
    var isStrike: Boolean = false

    constructor(
        size: Int,
        color: Int,
        isBold: Boolean,
        isItalic: Boolean,
        isUnderLine: Boolean,
        isStrike: Boolean
    ) {
        this.size = size
        this.color = color
        this.isBold = isBold
        this.isItalic = isItalic
        this.isUnderLine = isUnderLine
        this.isStrike = isStrike
    }



    /**
     * Leaves every field at zero or false until it is set.
     */
    constructor()

    fun newTextStyle(): TextStyle {
        // Zero counts as no color, and the default is written to this object as well as to the
        // copy.
        if(color == 0){
            color = Color.parseColor("#333333")
        }
        return  TextStyle(size, color, isBold, isItalic, isUnderLine, isStrike)
    }


}
