package com.milevio.norberen.widget.ColorPicker

/**
 * The colour of one picker stage and its subscribers. With onlyUpdateOnTouchEventUp set,
 * subscribers hear only colours whose touch has ended.
 */
class ColorObservable(var color: Int) {
    private val listeners: MutableList<ColorPickerListener> = ArrayList()
    var onlyUpdateOnTouchEventUp = false

    fun subscribe(listener: ColorPickerListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unsubscribe(listener: ColorPickerListener) {
        listeners.remove(listener)
    }

    fun emit(color: Int, fromUser: Boolean, isFinished: Boolean) {
        this.color = color
        if (onlyUpdateOnTouchEventUp && !isFinished) {
            return
        }
        for (listener in ArrayList(listeners)) {
            listener.onColorSelected(color, fromUser, isFinished)
        }
    }
}
