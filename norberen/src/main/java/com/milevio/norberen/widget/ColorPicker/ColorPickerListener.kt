package com.milevio.norberen.widget.ColorPicker

/**
 * Told of each colour a picker stage produces. isFinished is true when the touch that chose it
 * has ended.
 */
interface ColorPickerListener {
    fun onColorSelected(color: Int, fromUser: Boolean, isFinished: Boolean)
}
