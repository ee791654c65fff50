/*
 * Handles dragging an item of a NoteFileAdapter onto a folder row. While the item is dragged,
 * onMove records the source and target positions and marks the hovered folder's row as pressed.
 * onDrop then moves the dragged item's dependency into that folder and removes its row. fromPos
 * and toPos carry the pending pair from onMove to onDrop. onMove, onReset and clearView all reset
 * them to NO_POSITION, onMove doing so whenever the target is not a folder. The owner field is
 * never read.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.adapter.NoteFileAdapter
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.helper.MyItemTouchHelper
import app.depend.DependHelper

/** 落入文件夹排序回调 */
class DragSortCallback(val owner: NoteFileAdapter) : MyItemTouchHelper.Callback() {
    /**
     * When either value is NO_POSITION, no folder drop is pending and onDrop returns false.
     */
    var fromPos = RecyclerView.NO_POSITION
    var toPos = RecyclerView.NO_POSITION

    override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
        val a = rv.adapter as NoteFileAdapter
        // The icon style allows all four drag directions; other styles allow only vertical drags.
        // For example UP|DOWN = 3, and 3 shl 16 = 196608, which leaves the low swipe bits zero.
        val max =
            if (a.viewStyle == "icon") ItemTouchHelper.UP or
                    ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or
                    ItemTouchHelper.RIGHT
                else ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // 拖拽方向标志位于拖拽状态对应的字节
        return max shl 16
    }

    override fun onMove(
        rv: RecyclerView,
        src: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // The adapter's items are never reordered here; the method only records the hovered pair
        // and then returns true.
        fromPos = src.adapterPosition
        toPos = target.adapterPosition
        val a = rv.adapter as NoteFileAdapter
        val data = a.items[toPos]
        // Folder detection here uses mType, while onDrop separately requires a FolderConfig at
        // toPos.
        if (data.mType == "folder") {
            val toLayoutPos = target.layoutPosition
            val count = rv.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    val c = rv.getChildAt(i)
                    val layoutPos = rv.getChildLayoutPosition(c)
                    // Only the child at the target's layout position is pressed, so the highlight
                    // follows the hovered folder and clears on every other child.
                    c.isPressed = layoutPos == toLayoutPos
                }
            }
        } else {
            // Hovering over a non-folder cancels any pending drop.
            fromPos = RecyclerView.NO_POSITION
            toPos = RecyclerView.NO_POSITION
        }
        return true
    }

    /**
     * Any change of the dragged item clears every pressed highlight.
     */
    @SuppressLint("NotifyDataSetChanged") override fun onSelectedChanged(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
        super.onSelectedChanged(rv, vh)
        clearPressedState(rv)
    }

    override fun onDrop(rv: RecyclerView): Boolean {
        if (fromPos != RecyclerView.NO_POSITION && toPos != RecyclerView.NO_POSITION) {
            val a = rv.adapter as NoteFileAdapter
            val targetData = a.items[toPos]
            val from = a.items[fromPos]
            if (targetData is FolderConfig) {
                val targetId = targetData.id
                val dragId =
                    when (from) {
                        is NoteConfig -> (from as NoteConfig).id
                        is FolderConfig -> from.id
                        else -> ""
                    }
                // isPublic picks the "public" or "private" space. A dragged item that is neither a
                // NoteConfig nor a FolderConfig is passed with an empty id.
                DependHelper.getInstance().moveDepend(if (a.isPublic) "public" else "private", dragId, targetId)
                // Only the source row is removed. The range update then rebinds the rows that
                // shifted up: with 10 items and fromPos 3, 9 remain and rows 3 to 8 are rebound.
                a.items.removeAt(fromPos)
                a.notifyItemRemoved(fromPos)
                a.notifyItemRangeChanged(fromPos, a.items.size - fromPos)
                return true
            }
        }
        return false
    }

    /**
     * Clears the highlight and forgets the pending pair, so a later drop cannot reuse stale
     * positions.
     */
    override fun onReset(rv: RecyclerView) {
        clearPressedState(rv)
        fromPos = RecyclerView.NO_POSITION
        toPos = RecyclerView.NO_POSITION
    }

    /**
     * Performs the same cleanup as onReset.
     */
    override fun clearView(rv: RecyclerView) {
        clearPressedState(rv)
        fromPos = RecyclerView.NO_POSITION
        toPos = RecyclerView.NO_POSITION
    }

    /**
     * Unpresses every attached child, not only the one that was highlighted.
     */
    fun clearPressedState(rv: RecyclerView) {
        val count = rv.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val c = rv.getChildAt(i)
                c.isPressed = false
            }
        }
    }
}
