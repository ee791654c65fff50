package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Recording level meter: the latest volume values drawn as centred vertical bars, newest on the
 * right. Volumes are taken as 0..100.
 */
class VoiceView : View {
    private val volumes: MutableList<Int> = ArrayList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        paint.color = Color.parseColor("#FF5B5B")
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Appends the values (the caller may clear its list afterwards) and keeps as many as fit.
     */
    fun setVoice(voices: List<Int>) {
        volumes.addAll(voices)
        val max = maxBars()
        while (volumes.size > max) {
            volumes.removeAt(0)
        }
        invalidate()
    }

    private fun maxBars(): Int {
        return if (width <= 0) 64 else width / (barWidth() * 2) + 1
    }

    private fun barWidth(): Int {
        return (resources.displayMetrics.density * 2).toInt().coerceAtLeast(1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gives the available width and a 32dp high strip.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((resources.displayMetrics.density * 32).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bar = barWidth()
        paint.strokeWidth = bar.toFloat()
        val centerY = height / 2f
        var x = width - bar / 2f
        for (i in volumes.indices.reversed()) {
            if (x < 0) {
                break
            }
            val half = (height / 2f) * volumes[i].coerceIn(1, 100) / 100f
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
            x -= bar * 2
        }
    }
}
