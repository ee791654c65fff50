package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import editor.EditorSpan

/**
 * A divider: the spanned characters are drawn as a horizontal line width pixels long.
 */
class ParagraphSplitSpan(val width: Int) : ReplacementSpan(), EditorSpan {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val middle = (top + bottom) / 2f
        canvas.drawLine(x, middle, x + width, middle, paint)
    }
}
