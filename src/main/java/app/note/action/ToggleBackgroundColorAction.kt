/*
 * Toggles a background highlight over the selection. If findSpans finds no NoteBackgroundColorSpan
 * in the range, it applies a new span with the halv_transparent_gray colour. Otherwise it removes
 * each found span and, for a non-empty selection, restores the parts of that span lying outside
 * the selection. Each removal and re-add is logged in undoRedoHelper2 after its id is advanced
 * once, before the loop.
 */
package app.note.action

import android.text.Spanned
import app.work.ViewUtils
import com.milevio.norberen.R
import com.milevio.norberen.span.NoteBackgroundColorSpan
import com.milevio.norberen.widget.NorbeRenEditText
import text.selection.EditToolbarController.SelectTextHelperBuilder.EditorDismissCallback

class ToggleBackgroundColorAction(private val editText: NorbeRenEditText) : EditorDismissCallback {
    override fun run() {
        val selectionStart = editText!!.selectionStart
        val selectionEnd = editText!!.selectionEnd
        val spans: Array<NoteBackgroundColorSpan> =
            editText!!.findSpans(selectionStart, selectionEnd, NoteBackgroundColorSpan::class.java)
        if (spans.isEmpty()) {
            //如果没有背景色
            val color = ViewUtils.getColor(editText.context, R.color.halv_transparent_gray)
            val noteBackgroundColorSpan = NoteBackgroundColorSpan(color)
            // This branch leaves any history recording to applyStyleRange and makes no history
            // call itself.
            editText!!.applyStyleRange(
                noteBackgroundColorSpan,
                selectionStart,
                selectionEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            editText!!.undoRedoHelper2?.advanceId()
            for (noteBackgroundColorSpan in spans) {
                // The bounds and flags are read before removal because a removed span no longer
                // reports them. They are needed both for the history entry and for the split
                // below.
                val spanStart: Int = editText!!.spanStart(noteBackgroundColorSpan)
                val spanEnd: Int = editText!!.spanEnd(noteBackgroundColorSpan)
                val spanFlags: Int =
                    editText!!.editableText.getSpanFlags(noteBackgroundColorSpan!!)
                editText!!.removeSpan(noteBackgroundColorSpan)
                editText!!.undoRedoHelper2?.addSpanHistory(
                    "remove_span",
                    editText,
                    noteBackgroundColorSpan,
                    spanStart,
                    spanEnd,
                    spanFlags,
                    false
                )
                // With a collapsed selection, the whole span is dropped and nothing is restored.
                if (selectionStart != selectionEnd) {
                    // For example, a span over 2..10 with a selection of 4..7 yields new spans
                    // 2..4 and 7..10, so only 4..7 loses its colour.
                    if (spanStart < selectionStart) {
                        // A fresh span object is made for each kept piece, copying the removed
                        // span's colour and flags.
                        val s = NoteBackgroundColorSpan(noteBackgroundColorSpan!!.backgroundColor)
                        editText!!.editableText.setSpan(s, spanStart, selectionStart, spanFlags)
                        editText!!.undoRedoHelper2?.addSpanHistory(
                            "set_span",
                            editText,
                            s,
                            spanStart,
                            selectionStart,
                            spanFlags,
                            false
                        )
                    }
                    // This is the mirror case: the span reaches past the selection's end, so the
                    // tail piece is restored.
                    if (spanEnd > selectionEnd) {
                        val s1 = NoteBackgroundColorSpan(noteBackgroundColorSpan!!.backgroundColor)
                        editText!!.editableText.setSpan(s1, selectionEnd, spanEnd, spanFlags)
                        editText!!.undoRedoHelper2?.addSpanHistory(
                            "set_span",
                            editText,
                            s1,
                            selectionEnd,
                            spanEnd,
                            spanFlags,
                            false
                        )
                    }
                }
            }
        }
    }
}
