/*
 * Overrides the whole margin drawing, so the bar is drawn for every line from its top to its
 * bottom, not only the first.
 */
package spans

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Quoted paragraph: a bar beside every line.
 */
class ParagraphQuoteSpan : BlockSpan() {

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: android.text.Layout?
    ) {
        val oldStyle = p.style
        p.style = Paint.Style.FILL
        // With MARGIN 60, the bar starts 15 px in from x and is 6 px wide.
        val left = x + dir * MARGIN / 4f
        c.drawRect(left, top.toFloat(), left + dir * MARGIN / 10f, bottom.toFloat(), p)
        p.style = oldStyle
    }
}
