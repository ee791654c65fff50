package spans

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Numbered-list paragraph: "level." in front of the first line.
 */
class ParagraphNumSpan(var level: Int = 1) : BlockSpan() {

    override fun drawMarker(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int) {
        val label = "$level."
        val width = p.measureText(label)
        c.drawText(label, x + dir * MARGIN / 2f - width / 2f, baseline.toFloat(), p)
    }
}
