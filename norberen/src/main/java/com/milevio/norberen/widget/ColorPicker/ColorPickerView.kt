package com.milevio.norberen.widget.ColorPicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Colour picker: a hue/saturation wheel ([colorSource]) followed by an optional brightness slider.
 * [currentSource] is the last stage, the picked colour; [observers] are kept subscribed to it when
 * sliders come and go ([refreshSliders]).
 */
class ColorPickerView : LinearLayout {
    private val wheel: ColorWheelView

    @JvmField
    val colorSource: ColorObservable

    @JvmField
    var currentSource: ColorObservable

    @JvmField
    val observers: MutableList<ColorPickerListener> = ArrayList()

    @JvmField
    var brightnessSlider: BrightnessSliderView? = null

    @JvmField
    var alphaSlider: View? = null

    @JvmField
    var sliderHeight: Int

    @JvmField
    var sliderMargin: Int
    private var onlyUpdateOnTouchEventUp = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        sliderHeight = (24 * density).toInt()
        sliderMargin = (12 * density).toInt()
        wheel = ColorWheelView(context)
        addView(wheel, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        colorSource = wheel.source
        currentSource = colorSource
    }

    /**
     * Makes the last present stage the current source and moves the observers onto it.
     */
    fun refreshSliders() {
        val newSource = brightnessSlider?.output ?: colorSource
        if (newSource !== currentSource) {
            for (observer in observers) {
                currentSource.unsubscribe(observer)
                newSource.subscribe(observer)
            }
            currentSource.onlyUpdateOnTouchEventUp = false
            currentSource = newSource
        }
        currentSource.onlyUpdateOnTouchEventUp = onlyUpdateOnTouchEventUp
    }

    fun setEnabledAlpha(enabled: Boolean) {
        alphaSlider?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setOnlyUpdateOnTouchEventUp(only: Boolean) {
        onlyUpdateOnTouchEventUp = only
        currentSource.onlyUpdateOnTouchEventUp = only
    }
}
