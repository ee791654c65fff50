package spans

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Bulleted-list paragraph: a dot in front of the first line.
 */
class ParagraphDelSpan : BlockSpan() {

    override fun drawMarker(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int) {
        val oldStyle = p.style
        p.style = Paint.Style.FILL
        val radius = p.textSize / 8f
        c.drawCircle(x + dir * MARGIN / 2f, baseline - p.textSize / 3f, radius, p)
        p.style = oldStyle
    }
}
