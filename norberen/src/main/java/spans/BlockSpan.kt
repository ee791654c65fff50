package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import editor.EditorSpan

/**
 * A paragraph style (list marker, quote, indent): it reserves a leading margin on every line of
 * the paragraph and draws its marker in front of the paragraph's first line.
 */
abstract class BlockSpan : LeadingMarginSpan, EditorSpan {

    override fun getLeadingMargin(first: Boolean): Int = MARGIN

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (text is Spanned && text.getSpanStart(this) == start) {
            drawMarker(c, p, x, dir, top, baseline, bottom)
        }
    }

    /** Draws the marker in the margin of the paragraph's first line; x is the margin's edge. */
    protected open fun drawMarker(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int) {}

    companion object {
        const val MARGIN = 60
    }
}
