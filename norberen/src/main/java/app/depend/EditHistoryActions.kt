package app.depend

import android.graphics.Rect
import box.BoxView

/**
 * A box added, deleted, moved or resized in the old editor; the rects are its bounds before and
 * after a move or resize.
 */
class BoxEditRecord(
    override val type: String,
    val view: BoxView,
    val originalRect: Rect? = null,
    val newRect: Rect? = null
) : BaseAction(type)

/** Redo of an insert: puts the text back. */
class RedoAddText(private val action: TextAction, private val history: EditHistory) : Runnable {
    override fun run() {
        EditHistory.replaying = true
        history.editText.editableText.insert(action.start, action.text)
        EditHistory.replaying = false
    }
}

/** Undo of an insert: takes the text out again. */
class UndoAddText(private val action: TextAction, private val history: EditHistory) : Runnable {
    override fun run() {
        EditHistory.replaying = true
        history.editText.editableText.delete(action.start, action.start + action.text.length)
        EditHistory.replaying = false
    }
}

/** Redo of a delete: removes the text again. */
class RedoDeleteText(private val history: EditHistory, private val action: TextAction) : Runnable {
    override fun run() {
        EditHistory.replaying = true
        history.editText.editableText.delete(action.start, action.start + action.text.length)
        EditHistory.replaying = false
    }
}

/** Redo of setting a span, and undo of removing one: the span goes back on its range. */
class RedoSetSpan(private val history: EditHistory, private val action: SpanAction) : Runnable {
    override fun run() {
        history.editText.editableText.setSpan(action.span, action.start, action.end, action.flag)
    }
}

class UndoRemoveSpan(private val history: EditHistory, private val action: SpanAction) : Runnable {
    override fun run() {
        history.editText.editableText.setSpan(action.span, action.start, action.end, action.flag)
    }
}

/** Redo of removing a span, and undo of setting one: the span comes off. */
class RedoRemoveSpan(private val history: EditHistory, private val action: SpanAction) : Runnable {
    override fun run() {
        history.editText.editableText.removeSpan(action.span)
    }
}

class UndoSetSpan(private val history: EditHistory, private val action: SpanAction) : Runnable {
    override fun run() {
        history.editText.editableText.removeSpan(action.span)
    }
}
