/*
 * Draws a square outline in the middle of the block margin, resting on the first line's baseline,
 * and adds a two-stroke tick when isChecked is true.
 */
package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

/**
 * To-do paragraph: a check box in front of the first line, ticked when isChecked.
 */
class ParagraphCheckSpan(val context: Context, var isChecked: Boolean) : BlockSpan() {

    override fun drawMarker(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int) {
        val oldStyle = p.style
        val oldWidth = p.strokeWidth
        // The box is 80% of the text size; for example, 40 px text gives a 32 px box centred 30 px
        // into the 60 px margin.
        val size = (p.textSize * 0.8f)
        val left = x + dir * MARGIN / 2f - size / 2f
        val boxTop = baseline - size
        p.style = Paint.Style.STROKE
        p.strokeWidth = size / 10f
        c.drawRect(left, boxTop, left + size, boxTop + size, p)
        if (isChecked) {
            c.drawLine(left + size * 0.2f, boxTop + size * 0.5f, left + size * 0.45f, boxTop + size * 0.75f, p)
            c.drawLine(left + size * 0.45f, boxTop + size * 0.75f, left + size * 0.8f, boxTop + size * 0.25f, p)
        }
        // The text paint is shared with the line's text, so its style and stroke width are put
        // back.
        p.style = oldStyle
        p.strokeWidth = oldWidth
    }
}
