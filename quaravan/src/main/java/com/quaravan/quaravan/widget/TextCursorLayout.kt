/*
 * Draws a blinking black block after the last line of its first child TextView. onFinishInflate
 * captures that child, so the layout must be inflated with a TextView as child 0 before showCursor
 * is turned on. While showCursor is true, each onDraw schedules the next frame, which keeps the
 * blink animating. Setting it to false ends the loop after one more frame.
 */
package com.quaravan.quaravan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import utils.DimenUtils.dp

class TextCursorLayout : FrameLayout {

    lateinit var textView: TextView
    /**
     * Setting true restarts the redraw loop that onDraw keeps going.
     */
    var showCursor: Boolean = false
        set(value) {
            field = value
            if (value) {
                postInvalidateOnAnimation()
            }
        }
    private val cursorRect: Rect = Rect()
    private val cursorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // FrameLayout skips onDraw by default, so without this the cursor would never be drawn.
        setWillNotDraw(false)
        postInvalidateOnAnimation()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Time is cut into 500 ms slots, and the cursor shows in even slots. At 1250 ms, 1250 /
        // 500 = 2, which is even, so it is drawn. At 1750 ms the slot is 3, so it is hidden.
        if (showCursor && System.currentTimeMillis() / 500 % 2 == 0L) {
            val layout = textView.layout
            if (layout != null) {
                val lastLine = layout.lineCount - 1
                // An empty layout has lineCount 0, which gives -1 here, so the rectangle is not
                // updated.
                if (lastLine >= 0) {
                    val lineTop = layout.getLineTop(lastLine) + textView.paddingTop
                    val lineBottom = layout.getLineBottom(lastLine) + textView.paddingTop
                    val lineRight = layout.getLineRight(lastLine).toInt() + textView.paddingLeft
                    // The block is 7 dp wide, starts at the right edge of the last line's text,
                    // and is inset 3 dp from the line's top and bottom. Padding is added because
                    // the layout's coordinates exclude it.
                    cursorRect.set(
                        lineRight,
                        lineTop + dp(context, 3),
                        lineRight + dp(context, 7),
                        lineBottom - dp(context, 3)
                    )
                }
            }
            // When the layout is null or empty, the rectangle from the last update is drawn.
            // Before any update it is empty.
            canvas.drawRect(cursorRect, cursorPaint)
        }

        if (showCursor) {
            postInvalidateOnAnimation()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Assumes child 0 is a TextView. A different child type throws ClassCastException.
        textView = getChildAt(0) as TextView
    }
}
