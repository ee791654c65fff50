package spans

import android.graphics.Paint
import android.text.style.LineHeightSpan
import editor.EditorSpan

/**
 * A placeholder line (a zero-width space and its newline) made height pixels tall, to keep text
 * clear of a box or of the gap between pages.
 */
open class NoteSpaceSpan(val width: Int, val height: Int) : LineHeightSpan, EditorSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        if (height > fm.descent - fm.ascent) {
            fm.descent = fm.ascent + height
            fm.bottom = fm.descent
        }
    }
}
