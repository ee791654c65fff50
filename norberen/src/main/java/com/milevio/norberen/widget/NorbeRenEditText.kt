package com.milevio.norberen.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import app.depend.UndoRedoManager
import com.milevio.norberen.span.NoteURLSpan
import text.selection.EditToolbarController

/**
 * The name the note editor uses for [com.milevio.norberen.widget.Expired.NorbeRenEditText]. Views
 * are created under this name, so they can be handed to callers of either name. The page editor
 * (NoteTextBoxLayout) adds its undo manager, the edit/view switch and the lock here.
 */
class NorbeRenEditText : com.milevio.norberen.widget.Expired.NorbeRenEditText {
    var undoRedoHelper2: UndoRedoManager? = null

    /**
     * False while the page is only viewed; NoteURLSpan then lets a link open as usual.
     */
    var interceptTouch = true

    val selectTextHelper = EditToolbarController(this)
    private var lock = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * A locked text takes no touches, so they go to its box.
     */
    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return !lock && super.onTouchEvent(event)
    }

    /**
     * Puts title in place of start..end and links it to url; the link goes into the page's undo
     * history.
     */
    fun replaceLink(start: Int, end: Int, title: String, url: String) {
        val link = NoteURLSpan(url, title, start, start + title.length, urlClickListener)
        editableText.replace(start, end, title)
        editableText.setSpan(link, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        undoRedoHelper2?.addSpanHistory("set_span", this, link, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
