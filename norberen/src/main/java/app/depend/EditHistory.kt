/*
 * Keeps undo and redo history for the note editor. Text typed into the edit text is recorded
 * automatically by a watcher, while span, path, box and page actions reach the stacks only through
 * addAction. Undo pops from one stack and pushes onto the other. Path and box changes are reversed
 * directly, while text and span changes are posted as runnables to the edit text. Actions sharing
 * a position form one group, so undo and redo repeat until the next action on the stack has a
 * different position. The shared replaying flag keeps the watcher from recording while history is
 * applied.
 */
package app.depend

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.listener.FocusSelectionRunnable
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.widget.Expired.NoteFrameLayout2
import com.milevio.norberen.widget.Expired.NorbeRenEditText
import com.milevio.norberen.widget.Expired.NoteImageLayout
import com.milevio.norberen.widget.Expired.NoteTextBoxLayout
import com.milevio.norberen.widget.NoteFileBoxLayout
import com.milevio.norberen.widget.NoteRecordLayout
import java.util.Stack

class EditHistory(private val activity: NoteEditActivity, @JvmField val editText: NorbeRenEditText, private val frameLayout: NoteFrameLayout2) {

    /**
     * Most recent action is on top; every newly recorded action clears redoStack, so redo only
     * replays what was undone since the last new edit.
     */
    private val undoStack = Stack<BaseAction>()
    private val redoStack = Stack<BaseAction>()
    /**
     * Last group number handed out; it starts at -1, so the first recorded group gets position 0.
     * Within this class only the text watcher advances it.
     */
    @JvmField
    var sequence = -1
    /**
     * Optional; it is checked for null after each step, so history works without a listener.
     */
    @JvmField
    var listener: ActionListener? = null

    internal val canRedo: Boolean
        get() = !redoStack.isEmpty()

    internal val canUndo: Boolean
        get() = !undoStack.isEmpty()

    init {
        editText.addTextChangedListener(TextHistoryWatcher())
    }

    /**
     * Leaves the action's position as the caller set it, and drops any redo history that branched
     * off.
     */
    fun addAction(action: BaseAction) {
        undoStack.push(action)
        redoStack.clear()
    }

    fun redo() {
        if (!canRedo) return
        // Set while the action is applied so that edits made here are not recorded again by
        // TextHistoryWatcher; text and span changes are posted to the edit text's queue rather
        // than applied here.
        replaying = true
        val action = redoStack.pop()
        undoStack.push(action)
        val type = action.type
        if (action is TextAction) {
            if (type == "add_text") {
                editText.post(RedoAddText(action, this))
            } else if (type == "delete_text") {
                editText.post(RedoDeleteText(this, action))
            }
        } else if (action is SpanAction) {
            if (type == "set_span") {
                editText.post(RedoSetSpan(this, action))
            } else if (type == "remove_span") {
                editText.post(RedoRemoveSpan(this, action))
            }
        } else if (action is PathAction) {
            if (type == "add_path") {
                // The contains checks keep a replayed path from being added twice or removed when
                // absent.
                if (!frameLayout.paths.contains(action.path))
                    frameLayout.paths.add(action.path)
                frameLayout.dismissMenus()
            } else if (type == "delete_path") {
                if (frameLayout.paths.contains(action.path))
                    frameLayout.paths.remove(action.path)
                frameLayout.dismissMenus()
            } else if (type == "move_path") {
                // Redo applies the stored offset and undo applies its negation, e.g. an offset of
                // (10, -4) is undone with (-10, 4).
                action.path.noteOffset(action.offsetX, action.offsetY)
                frameLayout.dismissMenus()
            }
        } else if (action is BoxEditRecord) {
            if (type == "add_box") {
                activity.addBoxView(action.view, false)
            } else if (type == "delete_box") {
                activity.removeBoxView(action.view, false)
            } else if (type == "move_box" || type == "extrude_box") {
                // Copies newRect into the view's box, then applies it by view type: image layouts
                // call applyBox, text boxes restore bounds, and record and file boxes are
                // translated to the box's left and top. Both the rect and the box must be
                // non-null, or !! throws.
                val view = action.view as View
                val newRect = action.newRect!!
                val box = action.view.box!!
                box.top = newRect.top
                box.bottom = newRect.bottom
                box.left = newRect.left
                box.right = newRect.right
                if (view is NoteImageLayout) {
                    view.applyBox()
                } else if (view is NoteTextBoxLayout) {
                    view.restoreBoundsFromBox()
                } else if (view is NoteRecordLayout || view is NoteFileBoxLayout) {
                    view.translationX = box.left.toFloat()
                    view.translationY = box.top.toFloat()
                }
            }
        } else if (action is PageAction) {
            // Sets the page count to the value it already has and invalidates to force a redraw.
            editText.setPageCount(editText.pageCount, null)
            editText.invalidate()
        }
        if (listener != null) {
            listener!!.onActionUndone(action)
        }
        replaying = false
        // If the next redo action shares this position, it belongs to the same group and is redone
        // too; e.g. a delete and an add both at position 4 from one replacement are redone in one
        // call.
        if (canRedo && redoStack.peek().position == action.position) {
            redo()
        }
    }

    /**
     * Mirrors redo: adds become removals, deletions are re-added, and boxes return to
     * originalRect.
     */
    fun undo() {
        if (!canUndo) return
        replaying = true
        val action = undoStack.pop()
        redoStack.push(action)
        val type = action.type
        if (action is TextAction) {
            if (type == "add_text") {
                editText.post(UndoAddText(action, this))
            } else if (type == "delete_text") {
                editText.post(FocusSelectionRunnable(this, action, 1))
            }
        } else if (action is SpanAction) {
            if (type == "set_span") {
                editText.post(UndoSetSpan(this, action))
            } else if (type == "remove_span") {
                editText.post(UndoRemoveSpan(this, action))
            }
        } else if (action is PathAction) {
            if (type == "add_path") {
                if (frameLayout.paths.contains(action.path))
                    frameLayout.paths.remove(action.path)
                frameLayout.dismissMenus()
            } else if (type == "delete_path") {
                if (!frameLayout.paths.contains(action.path))
                    frameLayout.paths.add(action.path)
                frameLayout.dismissMenus()
            } else if (type == "move_path") {
                action.path.noteOffset(-action.offsetX, -action.offsetY)
                frameLayout.dismissMenus()
            }
        } else if (action is BoxEditRecord) {
            if (type == "add_box") {
                activity.removeBoxView(action.view, false)
            } else if (type == "delete_box") {
                activity.addBoxView(action.view, false)
            } else if (type == "move_box" || type == "extrude_box") {
                val view = action.view as View
                val originalRect = action.originalRect!!
                val box = action.view.box!!
                box.top = originalRect.top
                box.bottom = originalRect.bottom
                box.left = originalRect.left
                box.right = originalRect.right
                if (view is NoteImageLayout) {
                    view.applyBox()
                } else if (view is NoteTextBoxLayout) {
                    view.restoreBoundsFromBox()
                } else if (view is NoteRecordLayout || view is NoteFileBoxLayout) {
                    view.translationX = box.left.toFloat()
                    view.translationY = box.top.toFloat()
                }
            }
        } else if (action is PageAction) {
            editText.setPageCount(editText.pageCount, null)
            editText.invalidate()
        }
        if (listener != null) {
            listener!!.onActionDone(action)
        }
        replaying = false
        // Keeps undoing while the next action shares this position, so the add and delete pair
        // from a replacement is reverted together.
        if (canUndo && undoStack.peek().position == action.position) {
            undo()
        }
    }

    /**
     * Turns user edits into TextAction entries and ignores every callback while replaying is set.
     */
    internal inner class TextHistoryWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (replaying) return
            // Captures the count characters about to be replaced at start as a delete_text before
            // they disappear; the length check keeps subSequence in range.
            val end = start + count
            if (end > start) {
                if (end <= s!!.length) {
                    val text = s.subSequence(start, end)
                    if (text.length > 0) {
                        val action = TextAction("delete_text", text, start, end)
                        // end is widened beyond the removed text: with start 3 and count 2, end
                        // goes from 5 to 7; one character replaced by one (count 1, after 1) goes
                        // from 4 to 5, while a plain one-character delete keeps end 4.
                        if (count > 1) {
                            action.end += count
                        } else if (count == 1) {
                            if (count == after) {
                                action.end += count
                            }
                        }

                        undoStack.push(action)
                        redoStack.clear()
                        // Each deletion opens a new group by advancing sequence.
                        action.position = ++this@EditHistory.sequence
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (replaying) return
            val end = start + count
            if (end > start) {
                // The count characters just inserted at start are recorded as add_text.
                val text = s!!.subSequence(start, end)
                if (text.length > 0) {
                    val action = TextAction("add_text", text, start, end)
                    undoStack.push(action)
                    redoStack.clear()
                    // When text was replaced (before > 0), the add reuses the current sequence,
                    // joining the delete_text that beforeTextChanged recorded for the same change,
                    // so both undo together; a pure insertion starts a new group.
                    if (before > 0) {
                        action.position = this@EditHistory.sequence
                    } else {
                        action.position = ++this@EditHistory.sequence
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    companion object {

        /**
         * Held in the companion, so the flag is shared by every EditHistory instance and exposed
         * to Java as a static field.
         */
        @JvmField
        var replaying = false
    }
}
