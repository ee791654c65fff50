/*
 * Draws a hue/saturation disc and turns a touch or a given colour into an HSV colour at full
 * brightness, emitted through source. Hue is the angle around the centre, and saturation is the
 * distance from it divided by the radius. Thumb placement needs the radius from onSizeChanged, so
 * that method replays source's stored colour through setColor once the size is known.
 */
package com.milevio.norberen.widget.ColorPicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Hue (angle) and saturation (distance from the centre) wheel at full brightness. The chosen
 * colour goes to [source].
 */
class ColorWheelView : View {
    val source = ColorObservable(Color.WHITE)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbX = 0f
    private var thumbY = 0f
    /**
     * Disc radius in pixels, 0 until the first size change.
     */
    private var radius = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        thumbPaint.style = Paint.Style.STROKE
        thumbPaint.strokeWidth = resources.displayMetrics.density * 2
        thumbPaint.color = Color.WHITE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Square, as wide as allowed.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows the width spec's size whatever the height spec says, so the view is
        // square.
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A margin of four stroke widths, the thumb's own radius, keeps the thumb inside the view
        // at the rim.
        radius = min(w, h) / 2f - thumbPaint.strokeWidth * 4
        val cx = w / 2f
        val cy = h / 2f
        // Thirteen stops at 0, 30 … 330 degrees close the sweep, because it * 30 % 360 maps the
        // thirteenth back to 0, red.
        val hues = IntArray(13) { Color.HSVToColor(floatArrayOf((it * 30 % 360).toFloat(), 1f, 1f)) }
        val sweep = SweepGradient(cx, cy, hues, null)
        // White at the centre fading to transparent at the rim lowers saturation toward the
        // middle. coerceAtLeast keeps the gradient radius positive on tiny views.
        val radial = RadialGradient(cx, cy, radius.coerceAtLeast(1f), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER)
        setColor(source.color, false)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, wheelPaint)
        canvas.drawCircle(thumbX, thumbY, thumbPaint.strokeWidth * 4, thumbPaint)
    }

    /**
     * Moves the thumb to the colour's hue and saturation and tells the subscribers.
     */
    fun setColor(color: Int, fromUser: Boolean) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        val angle = Math.toRadians(hsv[0].toDouble())
        // Screen y grows downward, so hue 90 lies below the centre. With saturation 0.5 and radius
        // 100 on a 200x200 view, the thumb lands at (100, 150).
        thumbX = width / 2f + (hsv[1] * radius * cos(angle)).toFloat()
        thumbY = height / 2f + (hsv[1] * radius * sin(angle)).toFloat()
        invalidate()
        // Value is forced to 1, so a dark input comes out at full brightness, and this emit is
        // always marked finished.
        source.emit(Color.HSVToColor(floatArrayOf(hsv[0], hsv[1], 1f)), fromUser, true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                // Touches outside the disc clamp to the rim, giving full saturation in the touch's
                // direction.
                val distance = min(sqrt(dx * dx + dy * dy), radius)
                val angle = atan2(dy, dx)
                thumbX = width / 2f + distance * cos(angle)
                thumbY = height / 2f + distance * sin(angle)
                // atan2 gives -180..180 degrees, and negatives shift into 0..360, so -90 (straight
                // up) becomes 270.
                var hue = Math.toDegrees(angle.toDouble()).toFloat()
                if (hue < 0) {
                    hue += 360f
                }
                invalidate()
                // Guards against a zero radius before the first layout.
                val saturation = if (radius > 0) distance / radius else 0f
                source.emit(
                    Color.HSVToColor(floatArrayOf(hue, saturation, 1f)), true,
                    event.actionMasked == MotionEvent.ACTION_UP
                )
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
