package text.selection

import android.content.Context
import android.text.Spannable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef

/**
 * The text-selection toolbar of the note editor. hasChanges marks the note as edited; hide takes
 * the selection away (its handles and toolbar go with it), leaving the cursor at the selection's
 * end, and hideSelectView only its handles and toolbar. Until released, its pending tasks can be run
 * again after the toolbar is hidden.
 *
 * A long click selects the word at the cursor, a double click keeps the cursor; both show the
 * toolbar with menuTitles, whose menuActions run on a tap.
 */
class EditToolbarController(val editText: EditText) {
    var hasChanges: Boolean = false

    @JvmField
    var released = false

    @JvmField
    var toolbarView: View? = null

    @JvmField
    var firstTask: ControllerTask? = null

    @JvmField
    var secondTask: ControllerTask? = null

    val context: Context get() = editText.context

    val menuTitles = ArrayList<String>()
    val menuActions = ArrayList<EditorDismissCallback>()

    var selectionListener: SelectionListener? = null
    var actionCallback: ActionCallback? = null
    var startHandle: SelectionHandle? = null
    var endHandle: SelectionHandle? = null
    var spannable: Spannable? = null
    var wordSelecting = false
    var selectAll = false
    var preferTop = false
    var preferBottom = false

    // Where the toolbar sits from the selection's start: above its line, on it, or below it.
    val topX = 0
    val topY get() = -(editText.lineHeight * 2)
    val defaultX = 0
    val defaultY = 0
    val bottomX = 0
    val bottomY get() = editText.lineHeight

    // The cursor the press left, and the length of the word around it.
    val savedStart get() = editText.selectionStart
    val savedEnd get() = editText.selectionEnd
    val offset get() = charClassifier.wordEnd(editText, savedEnd) - charClassifier.wordStart(editText, savedStart, savedEnd)

    val scrollListener = ViewTreeObserver.OnScrollChangedListener { follow() }
    val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        follow()
        true
    }

    init {
        editText.setOnLongClickListener(LongClickListener(this))
        editText.setOnClickListener(DoubleClickListener(this, IntRef(), IntRef(), LongRef(), IntRef(), LongRef()))
        editText.addTextChangedListener(SelectionTextWatcher(this))
        editText.addOnAttachStateChangeListener(AttachStateListener(this))
        editText.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        editText.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    /** Takes the selection away (focus left the text), with its handles and toolbar. */
    fun hide() {
        val text = editText
        if (text.hasSelection()) {
            text.setSelection(text.selectionEnd)
        }
        hideToolbar()
    }

    /** Takes the handles and the toolbar away while the page moves; the selection stays. */
    fun hideSelectView() = hideToolbar()

    fun hideToolbar() {
        toolbarView?.visibility = View.GONE
        resetState()
    }

    /** Takes the handles and the toolbar off the screen; the selection itself stays. */
    fun resetState() {
        actionCallback?.popupWindow?.dismiss()
        startHandle?.popup?.dismiss()
        endHandle?.popup?.dismiss()
    }

    fun selectRange(start: Int, end: Int) {
        editText.setSelection(start, end)
    }

    fun updateHandle(handle: SelectionHandle) {
        val offset = if (handle.isStart) editText.selectionStart else editText.selectionEnd
        val point = location(offset, editText.lineHeight)
        handle.show(point[0], point[1])
    }

    fun updateToolbar() {
        val callback = actionCallback ?: ActionCallback(context, topX, topY).also { actionCallback = it }
        val point = location(editText.selectionStart, 0)
        callback.show(this, point[0], point[1])
    }

    fun runTask(task: ControllerTask) = task.run()

    // While shown, the handles and the toolbar follow the text when it scrolls or moves.
    private fun follow() {
        if (actionCallback?.popupWindow?.isShowing == true) {
            startHandle?.let { updateHandle(it) }
            endHandle?.let { updateHandle(it) }
            val point = location(editText.selectionStart, 0)
            actionCallback!!.popupWindow!!.update(point[0] + actionCallback!!.x, point[1] + actionCallback!!.y, -1, -1)
        }
    }

    // Window position of a text offset, on its line's top plus dy.
    private fun location(offset: Int, dy: Int): IntArray {
        val point = IntArray(2)
        editText.getLocationInWindow(point)
        val layout = editText.layout ?: return point
        val line = layout.getLineForOffset(offset)
        point[0] += editText.totalPaddingLeft - editText.scrollX + layout.getPrimaryHorizontal(offset).toInt()
        point[1] += editText.totalPaddingTop - editText.scrollY + layout.getLineTop(line) + dy
        return point
    }

    /** A small mark under one end of the selection. */
    inner class SelectionHandle(val isStart: Boolean) {
        var popup: PopupWindow? = null

        fun show(x: Int, y: Int) {
            if (editText.windowToken == null) return
            val size = editText.lineHeight / 2
            val window = popup ?: PopupWindow(View(context).apply {
                setBackgroundColor(editText.highlightColor or 0xFF000000.toInt())
            }, size, size).also { popup = it }
            val left = if (isStart) x - size else x
            if (window.isShowing) window.update(left, y, -1, -1) else window.showAtLocation(editText, 0, left, y)
        }
    }

    fun interface ControllerTask {
        fun run()
    }

    /** A toolbar item's action. */
    fun interface EditorDismissCallback {
        fun onDismiss()
    }

    interface SelectionListener {
        fun onClick(v: View)
        fun onLongClick(v: View)
        fun onDismiss()
    }

    companion object {
        @JvmField
        val charClassifier = CharClassifier()
    }

    class CharClassifier {
        fun isWordChar(c: Char) = Character.isLetterOrDigit(c)

        fun wordStart(editText: EditText, start: Int, end: Int): Int {
            val text = editText.text
            var i = minOf(start, end, text.length).coerceAtLeast(0)
            while (i > 0 && isWordChar(text[i - 1])) i--
            return i
        }

        fun wordEnd(editText: EditText, end: Int): Int {
            val text = editText.text
            var i = end.coerceIn(0, text.length)
            while (i < text.length && isWordChar(text[i])) i++
            return i
        }
    }
}
