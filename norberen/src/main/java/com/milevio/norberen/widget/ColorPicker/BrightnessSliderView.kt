/*
 * A horizontal slider that sets the brightness (HSV value) of a colour taken from another
 * ColorObservable. bind subscribes it to that source. Each incoming colour redraws the
 * black-to-colour gradient and is re-emitted to output at the current brightness. Dragging changes
 * only the brightness and emits with fromUser true.
 */
package com.milevio.norberen.widget.ColorPicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Brightness bar from black to the colour of the bound stage. Its own result, the bound colour at
 * the chosen brightness, goes to [output].
 */
class BrightnessSliderView : View, ColorPickerListener {
    val output = ColorObservable(Color.WHITE)
    private var bound: ColorObservable? = null
    private var baseColor = Color.WHITE
    /**
     * HSV value in 0..1, starting at full, and kept when the bound colour changes.
     */
    private var brightness = 1f
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.strokeWidth = resources.displayMetrics.density * 2
        thumbPaint.color = Color.WHITE
    }

    /**
     * Follows the given stage from now on; a stage bound earlier is left.
     */
    fun bind(source: ColorObservable) {
        bound?.unsubscribe(this)
        bound = source
        source.subscribe(this)
        // Pushing the source's current colour at once gives output a value before the source next
        // emits.
        onColorSelected(source.color, false, true)
    }

    override fun onColorSelected(color: Int, fromUser: Boolean, isFinished: Boolean) {
        baseColor = color
        updateShader()
        invalidate()
        emit(fromUser, isFinished)
    }

    private fun emit(fromUser: Boolean, isFinished: Boolean) {
        val hsv = FloatArray(3)
        Color.colorToHSV(baseColor, hsv)
        // Hue, saturation and alpha come from the base colour. For example, pure red at brightness
        // 0.5 gives a half-value red with the same alpha.
        hsv[2] = brightness
        output.emit(Color.HSVToColor(Color.alpha(baseColor), hsv), fromUser, isFinished)
    }

    private fun updateShader() {
        // The bar is inset by half the height on each side so the thumb circle fits at both ends,
        // and it takes the middle third vertically. For example, a 300x24 view gets a bar from 12
        // to 288, y 8 to 16.
        val inset = height / 2f
        bar.set(inset, height / 3f, width - inset, height * 2f / 3f)
        // Width is 0 before layout, so the shader waits for onSizeChanged.
        if (bar.width() > 0) {
            barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, Color.BLACK, baseColor, Shader.TileMode.CLAMP)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives the available width and a 24dp high strip.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((resources.displayMetrics.density * 24).toInt(), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        // Brightness maps linearly across the bar, with 0 at the left (black) and 1 at the right.
        val x = bar.left + brightness * bar.width()
        canvas.drawCircle(x, height / 2f, height / 3f, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                if (bar.width() > 0) {
                    // Positions past either end clamp, so dragging beyond the right edge holds
                    // full brightness.
                    brightness = ((event.x - bar.left) / bar.width()).coerceIn(0f, 1f)
                }
                invalidate()
                // isFinished is true only on release, so an observable set to update on touch-up
                // hears just the final value.
                emit(true, event.actionMasked == MotionEvent.ACTION_UP)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
