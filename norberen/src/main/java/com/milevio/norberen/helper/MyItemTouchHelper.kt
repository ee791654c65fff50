package com.milevio.norberen.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper for long-press dragging of list items onto a drop target (e.g. a note onto a
 * folder). The callback is told about moves, the end of a drag (onDrop, or onReset when nothing
 * was dropped) and when a row is released.
 */
class MyItemTouchHelper(private val callback: Callback) : ItemTouchHelper(Bridge(callback)) {

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        (callback.bridge as Bridge).recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    abstract class Callback {
        internal var bridge: ItemTouchHelper.Callback? = null

        /** Flags in ItemTouchHelper's format: drag directions shifted into the drag state. */
        abstract fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int

        abstract fun onMove(rv: RecyclerView, src: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean

        /** A row was picked up for dragging. */
        open fun onSelectedChanged(rv: RecyclerView, vh: RecyclerView.ViewHolder) {}

        /** The drag ended; returns true when the item was dropped on a target. */
        open fun onDrop(rv: RecyclerView): Boolean = false

        /** The drag ended without a drop. */
        open fun onReset(rv: RecyclerView) {}

        /** The dragged row was released and its view restored. */
        open fun clearView(rv: RecyclerView) {}
    }

    private class Bridge(private val callback: Callback) : ItemTouchHelper.Callback() {
        var recyclerView: RecyclerView? = null
        private var dragging = false

        init {
            callback.bridge = this
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            callback.getMovementFlags(recyclerView, viewHolder)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = callback.onMove(recyclerView, viewHolder, target)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            val rv = recyclerView ?: return
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragging = true
                callback.onSelectedChanged(rv, viewHolder)
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && dragging) {
                dragging = false
                if (!callback.onDrop(rv)) {
                    callback.onReset(rv)
                }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            callback.clearView(recyclerView)
        }
    }
}
