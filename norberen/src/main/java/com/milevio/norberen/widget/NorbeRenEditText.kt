package com.milevio.norberen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.depend.UndoRedoManager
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
}
