package com.milevio.norberen.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import app.depend.UndoRedoManager
import app.note.action.CopySelectionAction
import app.note.action.PasteTextAction
import app.note.action.TextCutActionListener
import com.milevio.norberen.R
import com.milevio.norberen.span.NoteURLSpan
import editor.EditorSpan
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

    /** The selection toolbar: select all, cut, copy, paste. */
    val selectTextHelper = EditToolbarController(this).also { helper ->
        helper.menuTitles.addAll(listOf(context.getString(R.string.all_select), context.getString(R.string.cut),
            context.getString(R.string.copy), context.getString(R.string.paste)))
        helper.menuActions.add(EditToolbarController.EditorDismissCallback {
            helper.selectRange(0, text!!.length)
            helper.updateHandle(helper.startHandle ?: helper.SelectionHandle(true).also { helper.startHandle = it })
            helper.updateHandle(helper.endHandle ?: helper.SelectionHandle(false).also { helper.endHandle = it })
            helper.updateToolbar()
        })
        helper.menuActions.addAll(listOf(TextCutActionListener(this), CopySelectionAction(this), PasteTextAction(this)))
    }

    /** Group of the last record; records of one group undo together. */
    override var editSequence = -1
    private var recordedGroup = -2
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
     * The formatting records go into the page's undo history, one step per group.
     */
    override fun recordSpanChange(action: String, span: EditorSpan, start: Int, end: Int, flags: Int, groupId: Int) {
        undoRedoHelper2?.addSpanHistory(action, this, span, start, end, flags, groupId != recordedGroup)
        recordedGroup = groupId
    }

    override fun recordTextChange(action: String, charSequence: CharSequence, start: Int, end: Int, groupId: Int) {
        undoRedoHelper2?.pushTextHistory(action, this, charSequence, start, groupId != recordedGroup)
        recordedGroup = groupId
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
