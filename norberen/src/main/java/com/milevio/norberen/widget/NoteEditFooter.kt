/*
 * Draws a translucent filled sine band in a 40dp strip. Each onDraw rebuilds one path from the
 * bottom-left corner, along the wave, and back along the bottom edge, with waveShift setting the
 * phase.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * Footer under the note pages: a soft wave whose phase [waveShift] (0..1) is moved by an animator
 * while more content is loading.
 */
class NoteEditFooter : View {
    /**
     * Only onDraw reads this value, and setting it does not itself redraw the view.
     */
    var waveShift = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        paint.color = Color.parseColor("#1A000000")
        paint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives the available width and a 40dp high strip.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((resources.displayMetrics.density * 40).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before layout there is nothing to draw, and with width 0 the phase term x / width would
        // not be a number.
        if (width == 0 || height == 0) {
            return
        }
        // The peaks sit a quarter of the height above and below the middle line, so a 40 px strip
        // waves between 10 and 30 px.
        val amplitude = height / 4f
        path.reset()
        path.moveTo(0f, height.toFloat())
        var x = 0
        // Samples every 4 px, and one full period spans the width, so waveShift 0.25 slides the
        // wave by a quarter period.
        while (x <= width) {
            val angle = 2 * PI * (x.toFloat() / width + waveShift)
            path.lineTo(x.toFloat(), height / 2f + amplitude * sin(angle).toFloat())
            x += 4
        }
        // Drops to the bottom-right corner so that close() runs along the bottom edge and the area
        // under the curve is filled.
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
