/*
 * Keeps an undo stack and a redo stack of edits to text, spans, drawn paths and box views, and
 * replays those edits backward or forward. Callers record each edit through a push or add method.
 * Entries that share one sequence number form a group, and a single undo or redo applies the whole
 * group. Any new entry clears the redo stack. While an edit is being replayed, the shared
 * isApplying flag makes every recording method return early, so changes made by the replay itself
 * are not recorded again.
 */
package app.depend

import android.view.View
import android.view.ViewGroup
import app.utils.LogUtil
import editor.EditorSpan
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.widget.NoteFrameLayout
import com.milevio.norberen.widget.NorbeRenEditText
import box.BoxTouchable
import java.util.Stack

class UndoRedoManager {

    /**
     * Sequence number of the current group. It starts at -1, so the first call with newEntry true
     * gives id 0. Calls with newEntry false reuse the current id and join that group.
     */
    var nextId: Int = -1

    val undoStack = Stack<HistoryItem>()
    val redoStack = Stack<HistoryItem>()

    fun pushTextHistory(type: String, editView: NorbeRenEditText, text: CharSequence, start: Int, newEntry: Boolean = true) {
        if (isApplying) return
        if (newEntry) nextId++
        pushHistory(TextHistory(nextId, type, editView, text, start))
    }

    /**
     * The -1 check runs before the isApplying test, so a missing bound throws even during a
     * replay.
     */
    fun addSpanHistory(type: String, editView: NorbeRenEditText, span: EditorSpan, start: Int, end: Int, flag: Int, newEntry: Boolean = true) {
        if (start == -1 || end == -1) {
            throw IndexOutOfBoundsException("pushSpanHistory $start...$end has end before start ")
        }
        if (isApplying) return
        if (newEntry) nextId++
        pushHistory(SpanHistory(nextId, type, editView, span, start, end, flag))
    }

    fun pushPathHistory(
        type: String, artboardView: NoteFrameLayout, notePath: NotePath, offsetX: Float = -1f, offsetY: Float = -1f, newEntry: Boolean = true
    ) {
        if (isApplying) return
        if (newEntry) nextId++
        pushHistory(PathHistory(nextId, type, artboardView, notePath, offsetX, offsetY))
    }

    /**
     * An empty list returns before nextId moves, so it uses no id. Otherwise the id advances once
     * and each path is pushed with newEntry false. Adding three paths therefore gives three
     * entries with the same id, and one undo removes all three.
     */
    fun addPathHistory(
        type: String, artboardView: NoteFrameLayout, notePaths: List<NotePath>, offsetX: Float = -1f, offsetY: Float = -1f, newEntry: Boolean = true
    ) {
        if (isApplying) return
        if (notePaths.isEmpty()) return
        if (newEntry) nextId++
        // All paths share one id so they are undone and redone together
        notePaths.forEach {
            pushPathHistory(type, artboardView, it, offsetX, offsetY, false)
        }
    }

    fun pushViewHistory(
        type: String,
        parent: ViewGroup,
        noteEditView: BoxTouchable,
        downLocation: ViewHistoryLocation? = null,
        upLocation: ViewHistoryLocation? = null,
        newEntry: Boolean = true
    ) {
        if (isApplying) return
        // Only BoxTouchable objects that are also Views are recorded, and for any other object no
        // id is used. Undo and redo rely on this when they cast the stored object to View.
        if (noteEditView is View) {
            if (newEntry) nextId++
            pushHistory(ViewHistory(nextId, type, parent, noteEditView, downLocation, upLocation))
        }
    }

    interface OnHistoryChangeListener {
        fun onHistoryChanged()
    }

    fun canUndo(): Boolean {
        return undoStack.isNotEmpty()
    }

    fun canRedo(): Boolean {
        return redoStack.isNotEmpty()
    }

    /**
     * Moves to a new id without recording anything, so entries pushed afterwards with newEntry
     * false form a fresh group. With nextId at 4, after advanceId() such pushes all take id 5.
     */
    fun advanceId() {
        nextId++
    }

    private fun pushHistory(item: HistoryItem) {
        undoStack.push(item)
        // A new edit makes the undone entries stale, so the redo stack is emptied on every push.
        redoStack.clear()
        listener?.onHistoryChanged()
    }

    fun undo() {
        if (!canUndo()) return
        // Set before applying, so any recording method called while the changes below run returns
        // early and leaves both stacks as they are.
        isApplying = true

        val item = undoStack.pop()
        // The item moves to the redo stack even when its type matches no branch below. An unknown
        // type is therefore skipped without effect but still shifts between stacks.
        redoStack.push(item)
        LogUtil.logDebug("UndoRedo", "undo: $item")
        when (item) {
            is TextHistory -> {
                val editView = item.editView
                val text = item.text
                val start = item.start
                when (item.type) {

                    "delete_text" -> { // 取消删除，就是插入
                        editView.editableText.insert(start, text)
                    }

                    "add_text" -> { // 取消插入，就是删除
                        // Removes exactly the inserted characters: undoing add_text of "ab" at
                        // start 3 deletes positions 3 up to 5.
                        editView.editableText.delete(start, start + text.length)
                    }
                }
            }

            is SpanHistory -> {
                val editView = item.editView
                val span = item.span
                val start = item.start
                val end = item.end
                val flag = item.flag
                when (item.type) {
                    "remove_span" -> { // 取消删除，就是设置
                        editView.editableText.setSpan(span, start, end, flag)
                    }

                    "set_span" -> { // 取消设置，就是删除
                        editView.removeSpan2(span)
                    }
                }
            }

            is PathHistory -> {
                val artboardView = item.artboardView
                val notePath = item.notePath
                val offsetX = item.offsetX
                val offsetY = item.offsetY
                when (item.type) {
                    "delete_path" -> { // 取消删除，就是添加
                        // The contains checks stop a path from being added twice or removed when
                        // it is absent, so replaying an entry whose effect already holds changes
                        // nothing.
                        if (!artboardView.paths.contains(notePath)) {
                            artboardView.paths.add(notePath)
                        }
                        artboardView.clearSelection()
                    }

                    "add_path" -> { // 取消添加，就是删除
                        if (artboardView.paths.contains(notePath)) {
                            artboardView.paths.remove(notePath)
                        }
                        artboardView.clearSelection()
                    }

                    "move_path" -> {
                        // offsetX and offsetY hold the move delta. A move of (10, -5) is undone by
                        // noteOffset(-10, 5) and redone by noteOffset(10, -5).
                        notePath.noteOffset(-offsetX, -offsetY)
                        artboardView.clearSelection()
                    }
                }
            }

            is ViewHistory -> {
                val view = item.noteEditView as View
                val parent = item.parent
                when (item.type) {
                    "delete_box" -> { // 取消删除，就是添加
                        parent.addView(view)
                    }

                    "add_box" -> { // 取消添加，就是删除
                        parent.removeView(view)
                    }

                    "move_box" -> {
                        // Undo restores downLocation and redo restores upLocation. When the needed
                        // location is null, the view is left as it is.
                        val location = item.downLocation
                        if (location != null) {
                            if (location.height != view.height || location.width != view.width) {
                                // Layout params are reassigned only when the size differs, since
                                // setting them asks the view for a new layout. Scale, translation
                                // and rotation are set every time.
                                view.layoutParams.apply {
                                    height = location.height
                                    width = location.width
                                }.let { view.layoutParams = it }
                            }
                            view.apply {
                                scaleX = location.scaleX
                                scaleY = location.scaleY
                                translationX = location.translationX
                                translationY = location.translationY
                                rotation = location.angle
                            }
                        }
                    }
                }
            }
        }
        // Cleared before the group check, so the recursive call below starts from the same state
        // as a fresh undo.
        isApplying = false
        if (canUndo()) {
            // Keeps undoing while the next entry has the same sequence. A group of n entries takes
            // n nested calls and fires the listener n times.
            if (item.sequence == undoStack.peek().sequence) undo()
        }
        listener?.onHistoryChanged()
    }

    fun redo() {
        if (!canRedo()) return
        isApplying = true

        val item = redoStack.pop()
        // Redo pops in the reverse of the undo order. A group undone as p3, p2, p1 is redone as
        // p1, p2, p3, which is the order it was first pushed.
        undoStack.push(item)
        LogUtil.logDebug("UndoRedo", "redo: $item")
        when (item) {
            is TextHistory -> {
                val editView = item.editView
                val text = item.text
                val start = item.start
                when (item.type) {

                    "add_text" -> { // 重做插入，就是插入
                        editView.editableText.insert(start, text)
                    }

                    "delete_text" -> { // 重做删除，就是删除
                        editView.editableText.delete(start, start + text.length)
                    }
                }
            }

            is SpanHistory -> {
                val editView = item.editView
                val span = item.span
                val start = item.start
                val end = item.end
                val flag = item.flag
                when (item.type) {
                    "set_span" -> {
                        editView.editableText.setSpan(span, start, end, flag)
                    }

                    "remove_span" -> {
                        editView.removeSpan2(span)
                    }
                }
            }

            is PathHistory -> {
                val artboardView = item.artboardView
                val notePath = item.notePath
                val offsetX = item.offsetX
                val offsetY = item.offsetY
                when (item.type) {
                    "add_path" -> {
                        if (!artboardView.paths.contains(notePath)) {
                            artboardView.paths.add(notePath)
                        }
                        artboardView.clearSelection()
                    }

                    "delete_path" -> {
                        if (artboardView.paths.contains(notePath)) {
                            artboardView.paths.remove(notePath)
                        }
                        artboardView.clearSelection()
                    }

                    "move_path" -> {
                        notePath.noteOffset(offsetX, offsetY)
                        artboardView.clearSelection()
                    }
                }
            }

            is ViewHistory -> {
                val view = item.noteEditView as View
                val parent = item.parent
                when (item.type) {
                    "add_box" -> { // 重做添加，就是添加
                        parent.addView(view)
                    }

                    "delete_box" -> { // 重做删除，就是删除
                        parent.removeView(view)
                    }

                    "move_box" -> {
                        val location = item.upLocation
                        if (location != null) {
                            if (location.height != view.height || location.width != view.width) {
                                view.layoutParams.apply {
                                    height = location.height
                                    width = location.width
                                }.let { view.layoutParams = it }
                            }
                            view.apply {
                                scaleX = location.scaleX
                                scaleY = location.scaleY
                                translationX = location.translationX
                                translationY = location.translationY
                                rotation = location.angle
                            }
                        }
                    }
                }
            }
        }
        isApplying = false
        if (canRedo()) {
            // Mirrors undo: continues through the redo stack while sequence numbers match.
            if (item.sequence == redoStack.peek().sequence) redo()
        }
        listener?.onHistoryChanged()
    }

    /**
     * sequence is the group id shared by all entries recorded together; each subclass passes its
     * id to it.
     */
    open class HistoryItem(
        val sequence: Int
    )

    /**
     * The type strings that undo and redo check here are add_text and delete_text, and start is
     * where the text begins.
     */
    data class TextHistory(
        val id: Int,
        val type: String,
        val editView: NorbeRenEditText,
        val text: CharSequence,
        val start: Int
    ) : HistoryItem(id)

    /**
     * flag is passed unchanged to setSpan when the span is put back; removal goes through
     * removeSpan2.
     */
    data class SpanHistory(
        val id: Int,
        val type: String,
        val editView: NorbeRenEditText,
        val span: EditorSpan,
        val start: Int,
        val end: Int,
        val flag: Int
    ) : HistoryItem(id)

    data class PathHistory(
        val id: Int,
        val type: String,
        val artboardView: NoteFrameLayout,
        val notePath: NotePath,
        val offsetX: Float,
        val offsetY: Float
    ) : HistoryItem(id)

    data class ViewHistory(
        val id: Int,
        val type: String,
        val parent: ViewGroup,
        val noteEditView: BoxTouchable,
        val downLocation: ViewHistoryLocation?,
        val upLocation: ViewHistoryLocation?,
    ) : HistoryItem(id)

    /**
     * A snapshot of a box view's size, rotation, translation and scale, which the move_box
     * branches restore.
     */
    data class ViewHistoryLocation(
        val width: Int,
        val height: Int,
        val angle: Float,
        val translationX: Float,
        val translationY: Float,
        val scaleX: Float,
        val scaleY: Float,
    )

    /**
     * Called after every push and at the end of every undo or redo call, including each nested
     * one.
     */
    var listener: OnHistoryChangeListener? = null

    companion object {
        /**
         * Lives in the companion object, so one flag is shared by every UndoRedoManager in the
         * process, and a replay in one of them blocks recording in all.
         */
        @JvmStatic
        var isApplying = false
    }

}
